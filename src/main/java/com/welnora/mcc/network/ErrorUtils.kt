/*
 * Turns a failed Retrofit response into an APIError. It parses the JSON error body when there is
 * one and otherwise uses the status code and message.
 */
package com.welnora.mcc.network

import com.google.gson.Gson
import retrofit2.Response

class ErrorUtils {

    companion object ErrorParser {

        fun parseError(response: Response<*>): APIError {

            val error: APIError
            var e:String
            e = ""
            error = try {
                // A missing error body becomes the text "null" before the check
                e = response.errorBody()?.string().toString()
                if (e.isNullOrEmpty())
                    APIError("Error! "+response.code(),response.message(),response.code().toString())
                else {
                    val gson = Gson()
                    gson.fromJson(e, APIError::class.java)
                }
            } catch (ex: Exception) {

                // If reading or parsing throws, the body text read so far becomes the title, and
                // it stays empty if reading failed.
                APIError("Exception!",e, response.code().toString())
            }
            return error
        }

    }
}
