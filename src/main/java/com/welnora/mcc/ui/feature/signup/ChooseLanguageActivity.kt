/*
 * Shows the available languages in a three-column grid, with the saved app language applied to
 * this activity. The list is loaded by ChooseLanguageViewModel and is collected back into the
 * adapter. A non-empty "lng" extra switches the screen into edit mode, and the language ids it
 * holds are passed to the view model so they come back marked as selected. The back and next
 * buttons each get a ChooseLanguageClickListener with its own index.
 */
package com.welnora.mcc.ui.feature.signup

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welnora.mcc.R
import com.welnora.mcc.databinding.ActivityChooseLanguageBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseLanguageActivity : Hilt_ChooseLanguageActivity() {

    private val viewModel: ChooseLanguageViewModel by viewModels()
    lateinit var languageAdapter: AllLanguageAdapter
    var isEditMode = false

    override fun attachBaseContext(newBase: Context) {
        // Hands super the context returned by LocaleHelper, so this activity's resources are
        // resolved from that context rather than from newBase.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    lateinit var binding: ActivityChooseLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // No screen-specific event handling
        observeUiEvents(viewModel) { }

        // The adapter starts with no items, because the real list only arrives through the
        // collector below.
        languageAdapter = AllLanguageAdapter().apply { items = emptyList() }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = languageAdapter

        // An empty "lng" string counts the same as a missing one. Only a non-empty value sets the
        // Save label, hides the next arrow and sets isEditMode.
        val savedLngs = intent.getStringExtra("lng")?.takeIf { it.isNotEmpty() }?.also {
            binding.txtNext.text = getString(R.string.save)
            binding.imgNext.visibility = View.GONE
            isEditMode = true
        }
        // Previously selected language ids arrive as a JSON array; unparsable input selects nothing
        viewModel.loadLanguages(savedLngs?.let { json ->
            runCatching {
                // At this point the string is already non-empty, so this check only catches
                // whitespace, for example "  " gives an empty list. A value like "[2,5]" parses to
                // [2, 5], and malformed JSON falls back to an empty list through getOrDefault.
                if (json.isBlank()) emptyList()
                else Gson().fromJson<List<Int>>(json, object : TypeToken<List<Int>>() {}.type)
            }.getOrDefault(emptyList())
        })

        LifecycleHelper.collectWhenStarted(this, viewModel.languages) { lngs ->
            if (lngs.isNotEmpty()) {
                // Empty emissions, such as the flow's initial value, are skipped so the grid keeps
                // its current items. Because the whole list is swapped, a full
                // notifyDataSetChanged refresh follows.
                languageAdapter.items = lngs
                languageAdapter.notifyDataSetChanged()
            }
        }

        binding.icBack.setOnClickListener(ChooseLanguageClickListener(this, DEFAULT_INDEX))
        binding.btnNext.setOnClickListener(ChooseLanguageClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
