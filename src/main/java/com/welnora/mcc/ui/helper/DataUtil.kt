package com.welnora.mcc.ui.helper

import com.welnora.mcc.data.remote.domain.ActiveUserModel
import com.welnora.mcc.data.remote.domain.CallPayloadOut
import com.welnora.mcc.data.remote.domain.RecentHistoryModel
import com.welnora.mcc.data.remote.domain.UserProfileModel

/**
 * Turns one user model into another: the chat partner (RecentHistoryModel) that ChatActivity
 * opens, the callee (CallPayloadOut) that a call starts with, a blank ActiveUserModel to fill in.
 */
object DataUtil {

    fun toRecentHistoryModel(user: UserProfileModel) = RecentHistoryModel(
        user.uniqueId, user.profileImageUrl, user.userName, user.gender, user.status, "", 0, "",
        user.userType, user.nickname
    )

    fun toRecentHistoryModel(user: ActiveUserModel) = RecentHistoryModel(
        user.uniqueId, user.profileImageUrl, user.userName, user.gender, user.status, "", 0, "",
        user.userType, user.nickname
    )

    fun toResultModel(user: ActiveUserModel) = toRecentHistoryModel(user)

    fun fromUserProfile(user: UserProfileModel) =
        CallPayloadOut(user.userName, user.nickname, user.gender, user.profileImageUrl, user.uniqueId)

    fun toCallPayload(user: ActiveUserModel) =
        CallPayloadOut(user.userName, user.nickname, user.gender, user.profileImageUrl, user.uniqueId)

    @JvmStatic
    fun toCallUser(user: ActiveUserModel) = toCallPayload(user)

    @JvmStatic
    fun toCallUser(user: RecentHistoryModel) = CallPayloadOut(
        user.userName, user.nickname, user.userGender, user.userImageURL.orEmpty(), user.bPartyUniqueId
    )

    /** A user with no club relation ("Unknown") and nothing else set. */
    fun createActiveUser() = ActiveUserModel(
        "", "", "", "", false, "", 0, 0f, false, false, false, false, "", "", "", "Unknown", "", 0,
        emptyList()
    )

    fun createActiveUserModel() = createActiveUser()

    fun activeUser() = createActiveUser()

    /** Why no friend request can be sent to this user; empty when one can. */
    fun getClubStatusMessage(user: ActiveUserModel): String = when {
        user.userClubStatus.equals("Removed", true) -> "Friend Request has been Removed"
        user.userClubStatus.equals("Pending", true) -> "Friend Request Already Sent"
        user.userClubStatus.equals("Accepted", true) -> "User Already Added In Your \"myClub\""
        else -> ""
    }

    fun clubStatusInfo(user: ActiveUserModel) = getClubStatusMessage(user)
}
