/*
 * Handles the chat screen's popup menu. Each known item opens a dialog and gives it a
 * ChatActionHandler: code 5 for the friend request, 1 for the report, 0 for unfriending. The
 * actual work runs only when the dialog calls that handler back. Items with other ids do nothing
 * but are still reported as handled.
 */
package com.welnora.mcc.ui.feature.chat

import android.view.MenuItem
import android.widget.PopupMenu
import com.welnora.mcc.R
import com.welnora.mcc.ui.dialog.ReportUserDialog
import com.welnora.mcc.ui.dialog.SendFriendRequestDialog
import com.welnora.mcc.ui.dialog.UnFriendDialog
import com.welnora.mcc.ui.helper.DataUtil

class ChatMenuItemListener(private val activity: ChatActivity) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.addFriend -> {
                // Without a chat partner, nothing opens.
                activity.chatPartner?.let {
                    // reuse the known user if present, otherwise build one from the chat partner
                    val user =
                        activity.userRepository.activeUsers.value.lastOrNull { u -> u.uniqueId == it.bPartyUniqueId }
                            ?: DataUtil.createActiveUserModel().apply {
                                uniqueId = it.bPartyUniqueId
                                nickname = it.nickname
                                userName = it.userName
                                // A null image URL is replaced with an empty string.
                                profileImageUrl = it.userImageURL ?: ""
                                gender = it.userGender
                                status = it.userStatus
                            }
                    SendFriendRequestDialog(activity, user).apply {
                        // Code 5 sends the request and records the id as pending once the dialog
                        // confirms.
                        onSendListener = ChatActionHandler(activity, 5)
                        show()
                    }
                }
            }

            R.id.block -> {
                activity.chatPartner?.let {
                    ReportUserDialog(activity, it.bPartyUniqueId).apply {
                        // The labelled this selects the listener's activity, not any member of the
                        // dialog with the same name inside apply.
                        callback = ChatActionHandler(this@ChatMenuItemListener.activity, 1)
                        show()
                    }
                }
            }

            R.id.unFriend -> {
                // The partner is matched by userName rather than id, and the first match wins. If
                // there is no match, no dialog opens.
                val partner = activity.userRepository.activeUsers.value.firstOrNull {
                    it.userName == activity.chatPartner?.userName
                }
                partner?.let {
                    UnFriendDialog(activity, it).apply {
                        // Code 0 casts the value to Int, so the dialog must return the friend's
                        // id.
                        onConfirm = ChatActionHandler(this@ChatMenuItemListener.activity, 0)
                        show()
                    }
                }
            }
        }

        // Returning true marks every click as handled, including ids that match no branch.
        return true
    }
}
