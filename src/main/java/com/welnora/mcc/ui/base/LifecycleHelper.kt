package com.welnora.mcc.ui.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

object LifecycleHelper {
    fun <T> collectLatestLifecycleFlow(
        owner: LifecycleOwner,
        flow: Flow<T>,
        action: suspend (T) -> Unit
    ) {
        // Collection runs only while the owner is at least STARTED. It stops on stop and starts
        // again from scratch on start.
        owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new value cancels an action that is still suspended on the previous value.
                flow.collectLatest(action)
            }
        }
    }
}
