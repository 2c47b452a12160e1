/*
 * Holds a token with a title and an integer profile-complete flag.
 */
package com.welnora.mcc.models

data class OTPModel(
    val isProfileComplete: Int,
    val title: String,
    val token: String
)
