/*
 * Immutable profile record with generated equality and copy; only the language list and avatar URL
 * may be null.
 */
package com.welnora.mcc.data.remote.domain

data class ProfileBody(
    val firstName: String,
    val lastName: String,
    val nickname: String,
    val ageGroupId: Int,
    val gender: String,
    val dateOfBirth: String,
    val city: String,
    val state: String,
    val country: String,
    val languageIds: List<Int>?,
    val description: String,
    val profileAvatarUrl: String?
)
