/*
 * Holds a contact phone number and email address as plain strings.
 */
package com.welnora.mcc.data.remote.domain

data class BosConfig(
    val phoneNumber: String,
    val email: String
)
