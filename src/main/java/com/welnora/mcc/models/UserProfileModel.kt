/*
 * Carries one user's profile fields, with languages held as a list of UserDetailsModel entries;
 * only profileImageUrl and credits can be reassigned after construction.
 */
package com.welnora.mcc.models

/**
 * The generated equals and hashCode cover every constructor property, including the var ones, so
 * changing credits or profileImageUrl changes equality.
 */
data class UserProfileModel(
    val firstName: String,
    val lastName: String,
    val nickname: String,
    val gender: String,
    val userType: String,
    val dateOfBirth: String,
    val userName: String,
    val phoneCountryCode: String,
    val phoneNumber: String,
    val email: String,
    var profileImageUrl: String,
    val ageGroupName: String,
    val city: String,
    val state: String,
    val country: String,
    var credits: Float,
    val uniqueId: Int,
    val ageGroupId: Int,
    val isProfileComplete: Int,
    val languages: List<UserDetailsModel>
)
