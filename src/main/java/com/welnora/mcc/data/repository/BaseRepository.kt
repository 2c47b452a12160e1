/*
 * Turns a suspending network call into a Flow of UiState that reports loading, then either the
 * result or an error message for the user. safeApiCall runs the call on Dispatchers.IO and maps
 * each exception type to a message. It hands HTTP failures to handleHttpException, which reads the
 * server's error body through parseApiError.
 */
package com.welnora.mcc.data.repository

import com.google.android.gms.common.api.ApiException
import com.google.gson.Gson
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.data.helper.UiState
import com.welnora.mcc.data.remote.domain.APIError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

open class BaseRepository {

    /**
     * Emits Loading first, then exactly one Success or Error. Cancellation is the only exception
     * rethrown instead of emitted.
     */
    fun <T : Any> safeApiCall(apiCall: suspend () -> T?): Flow<UiState<T>> {
        return flow {
            emit(UiState.Loading as UiState<T>)
            try {
                // An empty body is an error, as Retrofit treats it for a non-null return type.
                val result = apiCall() ?: throw KotlinNullPointerException("Response body was null")
                emit(UiState.Success(result))
            } catch (ex: Exception) {
                ex.printStackTrace()
                AppUtils.logMessage("ex: ",ex.message,"CallingFlow-->")
                // Rethrown so that a cancelled collector stops the flow instead of receiving an
                // Error, though it has already been printed and logged above.
                if (ex is CancellationException) throw ex

                // Branch order matters: SocketTimeoutException, UnknownHostException and
                // ConnectException are IOException subclasses, so they must come before the
                // IOException branch to get their own messages. A null body reaches the else
                // branch and produces Unexpected error: Response body was null.
                val errorState: UiState<T> = when (ex) {
                    is SocketTimeoutException -> UiState.Error(
                        message = "Request timed out. Please try again.",
                        throwable = ex
                    )

                    is UnknownHostException, is ConnectException -> UiState.Error(
                        message = "No internet connection. Please check your network.",
                        throwable = ex
                    )

                    is ApiException -> UiState.Error(
                        message = ex.message ?: "API error",
                        throwable = ex
                    )

                    is IOException -> UiState.Error(
                        message = "Network error, please check your connection",
                        throwable = ex
                    )

                    is HttpException -> handleHttpException<T>(ex)

                    else -> UiState.Error(
                        message = "Unexpected error: ${ex.localizedMessage ?: "Unknown error"}",
                        throwable = ex
                    )
                }
                emit(errorState)
            }
        }.flowOn(Dispatchers.IO)
    }

    private fun <T> handleHttpException(ex: HttpException): UiState<T> {
        val errorResponse = ex.response()?.let { parseApiError(it) }
        return when (ex.code()) {
            // Besides building the error, a 401 signs the user out through App, and this runs on
            // the IO dispatcher where the flow executes.
            401 -> {
                val msg = errorResponse?.title ?: "Unauthorized! Please login again"
                // Session is no longer valid, so sign the user out
                App.getInstance().logout()
                UiState.Error(
                    message = msg,
                    throwable = ex
                )
            }

            // This branch carries no throwable, unlike the others.
            599 -> UiState.Error(
                message = "No internet connection. Please check your network settings.",
                throwable = null
            )

            500 -> UiState.Error(
                message = errorResponse?.title ?: "Server error, please try again later",
                throwable = ex
            )

            else -> UiState.Error(
                message = errorResponse?.title ?: "HTTP ${ex.code()} ${ex.message()}",
                throwable = ex
            )
        }
    }

    /**
     * The outer runCatching covers reading the error body and the inner one covers Gson parsing,
     * so neither failure escapes. An unreadable body gives the generic Error! object. A blank or
     * unparsable body makes the inner block return null, and the elvis then builds an object
     * tagged with the status code, so a 404 with an empty body yields Error! 404. As a result, the
     * return value is never null.
     */
    private fun parseApiError(response: Response<*>): APIError? {
        return runCatching {
            val responseJson = response.errorBody()?.string()
            runCatching {
                if (responseJson.isNullOrBlank()) {
                    null
                } else {
                    Gson().fromJson(responseJson, APIError::class.java)
                }
            }.getOrNull()
        }.getOrElse {
            APIError(
                "Error!",
                "Oops! Something went wrong. Please try again soon.",
                response.code().toString()
            )
        } ?: APIError(
            "Error! ${response.code()}",
            "Oops! Something went wrong. Please try again soon.",
            response.code().toString()
        )
    }
}
