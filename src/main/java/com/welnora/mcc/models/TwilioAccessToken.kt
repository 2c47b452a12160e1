/*
 * Pairs a date with an access token; the backticks leave the property named plainly accessToken.
 */
package com.welnora.mcc.models

data class TwilioAccessToken(var date: String, var `accessToken`: String)
