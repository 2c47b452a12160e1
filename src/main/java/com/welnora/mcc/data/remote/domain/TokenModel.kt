/*
 * Pairs a token with an identity string; both properties are mutable var fields.
 */
package com.welnora.mcc.data.remote.domain

data class TokenModel(var token: String, var identity: String)
