/*
 * Models a loading, successful-with-data or failed state; Error and Loading use Nothing, so they
 * fit any UiState<T>.
 */
package com.welnora.mcc.data.helper

sealed class UiState<out T> {

    data class Success<out T>(val data: T) : UiState<T>()

    data class Error(val message: String, val throwable: Throwable? = null) : UiState<Nothing>()

    object Loading : UiState<Nothing>()
}
