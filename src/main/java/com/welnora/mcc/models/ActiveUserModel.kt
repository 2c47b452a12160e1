/*
 * Plain record of one user, in which status, isBusy and isCallActive can change in place while the
 * other fields stay fixed.
 */
package com.welnora.mcc.models

/**
 * As a data class, its equals and hashCode include the var fields, so changing status or isBusy
 * changes equality.
 */
data class ActiveUserModel(
    val nickname: String,
    val gender: String,
    val dateOfBirth: String,
    val userName: String,
    var status: String,
    var isBusy: Boolean,
    val countryCode2: String,
    val callPrice: Int,
    var isCallActive: Boolean,
    val isTextActive: Boolean,
    val profileImageUrl: String,
    val ageGroupName: String,
    val userClubStatus: String,
    val userType: String,
    val uniqueId: Int,
    val ageGroupId: Int,
    val languages: List<UserDetailsModel>
)
