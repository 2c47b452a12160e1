/*
 * Holds one user's profile as a single value: identity, contact details, location, call and
 * audio-room settings, and balances kept as credits and minutes. The var properties, such as
 * credits, minute counts, call toggles and the profile image URL, can be changed in place after
 * construction.
 */
package com.welnora.mcc.data.remote.domain

/**
 * Only totalRatings, languages and isVerified have defaults, so every other argument must be
 * passed. The generated equals and hashCode include the var properties, so changing one, such as
 * credits, changes equality and the hash of an instance already held in a hashed collection.
 */
data class UserProfileModel(
    val id: String,
    val firstName: String,
    val lastName: String,
    val nickname: String,
    val gender: String,
    val totalRatings: Float? = 0f,
    val description: String?,
    val audioProfileUrl: String?,
    val userType: String,
    val status: String,
    val isBusy: Boolean,
    var callPriority: Int,
    val dateOfBirth: String?,
    val userName: String,
    val phoneCountryCode: String,
    val phoneNumber: String,
    val email: String,
    var profileImageUrl: String,
    val ageGroupName: String,
    val age: String?,
    val city: String,
    val state: String,
    val country: String,
    val category: String,
    val bosPayPhoneNumber: String,
    val bosPayEmail: String,
    var credits: Float,
    val isPayingCustomer: Boolean,
    val showAdMobInFooter: Boolean,
    val allowVideoCall: Boolean,
    var enableVideoCall: Boolean,
    var enableVoiceCall: Boolean,
    var allowAudioRoom: Boolean,
    var audioCallMinutes: Float,
    var videoCallMinutes: Float,
    var giftCredits: Float,
    var roomMinutes: Float,
    val uniqueId: Int,
    val ageGroupId: Int,
    val isProfileComplete: Int,
    var languages: List<UserDetailsModel>? = emptyList(),
    var isVerified: Boolean = false
)
