/*
 * Carries three read-only values; isProfileComplete is held as an Int, not a Boolean.
 */
package com.welnora.mcc.data.remote.domain

data class OTPModel(
    val isProfileComplete: Int,
    val title: String,
    val token: String
)
