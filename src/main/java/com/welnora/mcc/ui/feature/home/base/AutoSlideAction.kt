/*
 * Every three seconds, advances the shared slideIndex and publishes that Banner to
 * currentBannerState, looping until the scope is cancelled; an empty slide list ends it at once.
 */
package com.welnora.mcc.ui.feature.home.base

import com.welnora.mcc.data.remote.domain.Banner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class AutoSlideAction(private val slides: List<Banner>, private val viewModel: HomeViewModel) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive && slides.isNotEmpty()) {
            delay(3000)
            // With three slides, index 2 becomes (2 + 1) % 3 = 0, so the carousel wraps to the
            // first slide.
            viewModel.slideIndex = (viewModel.slideIndex + 1) % slides.size
            viewModel.currentBannerState.value = slides[viewModel.slideIndex]
        }
    }
}
