/*
 * Lets the user choose between the "en" and "hi" language codes and passes every tap to
 * AppLanguageViewModel, which holds the chosen code and the from-home flag as state flows. The
 * screen re-renders whenever either flow changes. The next control asks the view model to apply
 * and store the choice and then navigate, and navigation events come back through the UI event
 * handler.
 */
package com.welnora.mcc.ui.feature.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.welnora.mcc.R
import com.welnora.mcc.databinding.ActivityAppLanguageBinding
import com.welnora.mcc.ui.base.observe
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppLanguageActivity : Hilt_AppLanguageActivity() {

    val viewModel: AppLanguageViewModel by viewModels()

    private lateinit var binding: ActivityAppLanguageBinding

    /**
     * Wraps the base context before any resources are resolved, so resources loaded later by this
     * screen follow the language that LocaleHelper applies.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing "language" extra defaults to false, which selects the first-run flow rather
        // than the home flow. A missing referer is passed on as an empty string when next is
        // tapped.
        val fromHome = intent.getBooleanExtra("language", false)
        val referer = intent.getStringExtra("referer")
        viewModel.setFromHome(fromHome)
        observeUiEvents(viewModel, UiEventHandler(this, 0))

        binding.lngEn.setOnClickListener {
            viewModel.setLanguage("en")
        }

        binding.lngHi.setOnClickListener {
            viewModel.setLanguage("hi")
        }

        binding.icBack.setOnClickListener {
            viewModel.onBackClicked()
        }

        binding.elasticLayout9.setOnClickListener {
            viewModel.onNextClicked(referer.orEmpty())
        }

        // Each observer reads the other flow's current value, so a change to either one re-renders
        // the screen using both inputs.
        observe(viewModel.language) { language ->
            updateLanguageViews(language, viewModel.fromHome.value)
        }

        observe(viewModel.fromHome) { fromHome ->
            updateLanguageViews(viewModel.language.value, fromHome)
        }
    }

    /**
     * Only "en" and "hi" restyle the two options. Any other code leaves them unchanged and updates
     * only the back and next-arrow visibility at the end.
     */
    private fun updateLanguageViews(language: String, fromHome: Boolean) {
        when (language) {
            "en" -> {
                binding.btnNext.text = getString(if (fromHome) R.string.save else R.string.next)
                binding.txtMale.setTextColor(getColor(R.color.colorWhite))
                binding.txtFemale.setTextColor(getColor(R.color.colorBlack))
                binding.chkMale.visibility = View.VISIBLE
                binding.chkFemale.visibility = View.GONE
                binding.lngEn.setBackgroundResource(R.drawable.ic_rect_rounded_blue)
                binding.lngHi.setBackgroundResource(R.drawable.ic_rect_rounded)
            }
            "hi" -> {
                // These labels are inline literals, not string resources, so this branch does not
                // depend on the current locale's resources.
                binding.btnNext.text = if (fromHome) "\u0938\u0941\u0930\u0915\u094d\u0937\u093f\u0924 \u0915\u0930\u0947\u0902" else "\u0906\u0917\u0947 \u092c\u0922\u093c\u0947\u0902"
                binding.txtMale.setTextColor(getColor(R.color.colorBlack))
                binding.txtFemale.setTextColor(getColor(R.color.colorWhite))
                binding.chkMale.visibility = View.GONE
                binding.chkFemale.visibility = View.VISIBLE
                binding.lngEn.setBackgroundResource(R.drawable.ic_rect_rounded)
                binding.lngHi.setBackgroundResource(R.drawable.ic_rect_rounded_pink)
            }
        }
        // Back is shown only when the screen was opened from home, and the next arrow only in the
        // first-run flow.
        binding.icBack.visibility = if (fromHome) View.VISIBLE else View.GONE
        binding.imgNext.visibility = if (!fromHome) View.VISIBLE else View.GONE
    }

}
