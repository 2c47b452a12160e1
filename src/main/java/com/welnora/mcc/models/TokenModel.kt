/*
 * Pairs a token with an identity; both fields are var, so they can be reassigned in place.
 */
package com.welnora.mcc.models

data class TokenModel(var token: String, var identity: String)
