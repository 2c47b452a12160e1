/*
 * Ties flow collection to a LifecycleOwner's STARTED state, so values are handled only while the
 * owner is started and collection ends without manual cleanup. collectLatestLifecycleFlow and
 * collectLatestOnStart cancel an unfinished action when a new value arrives. Every other function
 * runs each action to completion, in order, through collect.
 */
package com.welnora.mcc.ui.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

object LifecycleHelper {
    /**
     * Each call launches one coroutine in lifecycleScope, which is cancelled when the owner is
     * destroyed. repeatOnLifecycle stops collection on stop and restarts it on every return to
     * STARTED. Calling this twice for the same flow handles each value twice.
     */
    fun <T> collectLatestLifecycleFlow(
        owner: LifecycleOwner,
        flow: Flow<T>,
        action: suspend (T) -> Unit
    ) {
        owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest(action)
            }
        }
    }

    /**
     * Collects every value while the owner is at least STARTED; collection stops on stop and
     * starts again on start. The other names below are the same collection.
     */
    fun <T> collect(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit) {
        owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
    }

    fun <T> collectFlow(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit) =
        collect(owner, flow, action)

    fun <T> observe(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit) =
        collect(owner, flow, action)

    /**
     * This member extension and the two-argument observe above would compile to the same JVM
     * signature, so this one gets a distinct JVM name.
     */
    @JvmName("observeOn")
    fun <T> LifecycleOwner.observe(flow: Flow<T>, action: suspend (T) -> Unit) =
        collect(this, flow, action)

    fun <T> observeFlow(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit) =
        collect(owner, flow, action)

    fun <T> collectWithLifecycle(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit) =
        collect(owner, flow, action)

    fun <T> collectOnStarted(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit) =
        collect(owner, flow, action)

    fun <T> collectWhenStarted(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit) =
        collect(owner, flow, action)

    fun <T> collectLifecycleFlow(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit) =
        collect(owner, flow, action)

    fun <T> collectIn(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit) =
        collect(owner, flow, action)

    /**
     * Unlike the aliases above it, this one cancels a running action when a newer value arrives.
     */
    fun <T> collectLatestOnStart(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit) =
        collectLatestLifecycleFlow(owner, flow, action)
}

/**
 * Collects flow while this owner is at least STARTED, as LifecycleHelper.collect does.
 */
fun <T> LifecycleOwner.observe(flow: Flow<T>, action: suspend (T) -> Unit) =
    LifecycleHelper.collect(this, flow, action)
