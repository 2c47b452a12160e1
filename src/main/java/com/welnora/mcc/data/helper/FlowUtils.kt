/*
 * Adds an extension that suspends until a UiState flow settles, ignoring Loading. The flow is
 * wrapped so its collector drops Loading values and forwards Success and Error. first() then takes
 * the first forwarded value and stops collecting the upstream.
 */
package com.welnora.mcc.data.helper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

object FlowUtils {

    // Passes every state on except Loading
    private class FirstResultCollector(private val downstream: FlowCollector<UiState<Any?>>) : FlowCollector<UiState<Any?>> {
        override suspend fun emit(value: UiState<Any?>) {
            when (value) {
                is UiState.Loading -> {
                    // do nothing
                }
                is UiState.Success<*>,
                is UiState.Error -> {
                    downstream.emit(value)
                }
            }
        }
    }

    /**
     * The upstream can be typed as UiState<Any?> because UiState is covariant, and firstResult
     * casts the result back to UiState<T>.
     */
    private class FirstResultFlow(private val upstream: Flow<UiState<Any?>>) : Flow<UiState<Any?>> {

        override suspend fun collect(collector: FlowCollector<UiState<Any?>>) {
            // If the upstream completes having emitted only Loading, nothing reaches first(), and
            // it throws NoSuchElementException.
            upstream.collect(FirstResultCollector(collector))
        }
    }

    // Suspends until the first state that is not Loading
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> Flow<UiState<T>>.firstResult() : UiState<T> =  FirstResultFlow(this).first() as UiState<T>
}
