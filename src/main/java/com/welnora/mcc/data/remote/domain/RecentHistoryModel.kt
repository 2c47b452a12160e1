/*
 * Holds one recent-history row: the other party, their last message and its UTC timestamp.
 */
package com.welnora.mcc.data.remote.domain

/**
 * Only userStatus and unreadCount are var, so just those can change in place.
 */
data class RecentHistoryModel(
    val bPartyUniqueId: Int,
    val userImageURL: String?,
    val userName: String,
    val userGender: String,
    var userStatus: String,
    val lastMessage: String,
    var unreadCount: Int,
    val timestampUtc: String,
    val userType: String,
    val nickname: String
)
