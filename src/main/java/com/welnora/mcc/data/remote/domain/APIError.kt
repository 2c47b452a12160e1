/*
 * Kept error body with status, title, code and a message defaulting to empty.
 */
package com.welnora.mcc.data.remote.domain

import androidx.annotation.Keep

@Keep
data class APIError(
    val status:String,
    val title:String,
    val code: String,
    val message:String=""
)
