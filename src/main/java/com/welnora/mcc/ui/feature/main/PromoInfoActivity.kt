package com.welnora.mcc.ui.feature.main

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.welnora.mcc.R
import com.welnora.mcc.databinding.ActivityPromoInfoBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.feature.signup.InfoPagerAdapter
import com.welnora.mcc.ui.helper.LocaleHelper
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import dagger.hilt.android.AndroidEntryPoint

/**
 * Promo information carousel.
 *
 * ## Responsibilities
 * - Wires [InfoPagerAdapter] into [ViewPager2] with a [DotsIndicator] for visual page state.
 * - Collects [PromoInfoViewModel.step] and updates the button label and the
 *   current page accordingly.
 */
@AndroidEntryPoint
class PromoInfoActivity : Hilt_PromoInfoActivity() {

    /** View binding for activity_promo_info.xml. */
    private lateinit var binding: ActivityPromoInfoBinding

    /** ViewModel holding the current carousel step. */
    val promoViewModel by viewModels<PromoInfoViewModel>()

    /**
     * Wraps the base context through [LocaleHelper] so the activity uses the app's locale.
     */
    override fun attachBaseContext(newBase: Context) {
        // Must wrap the context here, before onCreate, so inflated strings use the saved language.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPromoInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeUiEvents(promoViewModel, UiEventHandler(this, 1))

        // --- ViewPager2 adapter + DotsIndicator ---
        binding.viewPagerPromo.adapter = InfoPagerAdapter(this)
        // The adapter is set first so the indicator can read the page count from it.
        binding.dotsIndicator.setViewPager2(binding.viewPagerPromo)

        // Keep the ViewModel step in sync with swipe gestures
        binding.viewPagerPromo.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Swipes write the step back; the collector's setCurrentItem then targets the page
            // already shown.
            override fun onPageSelected(position: Int) { promoViewModel.stepState.value = position }
        })

        // --- Reactive UI: update button label and page when step changes ---
        LifecycleHelper.collectIn(this, promoViewModel.step) { step ->
            binding.btnTxt.text =
                if (step == 3) getString(R.string.let_the_fun_begin) else getString(R.string.next)
            // Step 3 is treated as the last page, so it shows the final label.
            binding.viewPagerPromo.setCurrentItem(step, true)
        }

        // --- Click listeners ---

        // Advance to the next page, or skip the promo on the last page
        binding.btnNext.setOnClickListener {
            // Reads the pager's current item, not the ViewModel step, to decide between skip and
            // next.
            if (binding.viewPagerPromo.currentItem == 3) {
                promoViewModel.onSkipClicked()
            } else {
                promoViewModel.onNextClicked()
            }
        }

        // Go back one page, or exit if already on the first
        binding.textView37.setOnClickListener {
            if (binding.viewPagerPromo.currentItem == initialPage) {
                // Closes this activity and those below it in the task, not just this screen.
                finishAffinity()
            } else {
                promoViewModel.stepState.value -= 1
            }
        }
    }

    companion object {
        /** The first carousel page index. */
        const val initialPage = 0
    }
}
