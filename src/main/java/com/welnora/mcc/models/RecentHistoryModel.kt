/*
 * Holds one recent-conversation entry; only userStatus is mutable, so other fields change only
 * through the generated copy().
 */
package com.welnora.mcc.models

data class RecentHistoryModel(
    val bPartyUniqueId: Int,
    val userImageURL: String,
    val userName: String,
    val userGender: String,
    var userStatus: String,
    val lastMessage: String,
    val unreadCount: Int,
    val timestampUtc: String,
    val userType: String,
    val nickname: String,
)
