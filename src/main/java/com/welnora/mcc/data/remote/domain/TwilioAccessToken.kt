/*
 * Pairs an access token with a date kept as an unparsed String; both fields are mutable.
 */
package com.welnora.mcc.data.remote.domain

data class TwilioAccessToken(
    var date: String,
    var accessToken: String
)
