/*
 * One click listener serves several chat controls, and the action is chosen by the actionId fixed
 * at construction. Ids 0 and 1 both open ProfileViewActivity for the chat partner. Ids 2 and 3
 * start an audio or video call through ChatViewModel unless a call is already active. Id 4 shows
 * the chat popup menu, with Add Friend and Unfriend shown or hidden from the active-user list and
 * FriendTempRequest's id sets. Any other id asks to unblock the partner. chatPartner is read fresh
 * on each click, so the partner current at click time is used.
 */
package com.welnora.mcc.ui.feature.chat;

import android.content.Intent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityOptionsCompat;

import com.welnora.mcc.R;
import com.welnora.mcc.data.remote.domain.ActiveUserModel;
import com.welnora.mcc.data.remote.domain.RecentHistoryModel;
import com.welnora.mcc.ui.feature.call.manager.CallStateManager;
import com.welnora.mcc.ui.feature.call.util.CallMode;
import com.welnora.mcc.ui.feature.profile.ProfileViewActivity;
import com.welnora.mcc.ui.helper.DataUtil;

import java.util.Collection;
import java.util.Iterator;

public final class ChatMenuClickListener implements View.OnClickListener {

    public final int actionId;
    public final ChatActivity activity;

    public ChatMenuClickListener(ChatActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChatActivity chatActivity = this.activity;
        switch (this.actionId) {
            case 0:
                // A click that arrives while the activity is finishing or destroyed does nothing.
                if (!chatActivity.isFinishing() && !chatActivity.isDestroyed()) {
                    Intent intent = new Intent(chatActivity, ProfileViewActivity.class);
                    RecentHistoryModel model = chatActivity.chatPartner;
                    // With no partner, the _id extra is still put, as a null Integer, rather than
                    // being left out.
                    intent.putExtra("_id", model != null ? Integer.valueOf(model.getBPartyUniqueId()) : null);
                    try {
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(chatActivity);
                        chatActivity.startActivity(intent, options.toBundle());
                        // This break skips the catch; an exception from building the transition or
                        // starting the activity is printed and shown as a short toast, and Toast
                        // duration 0 is LENGTH_SHORT.
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(chatActivity, "Unable to open screen: ProfileViewActivity", 0).show();
                    }
                }
                break;
            case 1:
                // Same behaviour as id 0.
                if (!chatActivity.isFinishing() && !chatActivity.isDestroyed()) {
                    Intent intent2 = new Intent(chatActivity, ProfileViewActivity.class);
                    RecentHistoryModel model2 = chatActivity.chatPartner;
                    intent2.putExtra("_id", model2 != null ? Integer.valueOf(model2.getBPartyUniqueId()) : null);
                    try {
                        ActivityOptionsCompat options2 = ActivityOptionsCompat.makeSceneTransitionAnimation(chatActivity);
                        chatActivity.startActivity(intent2, options2.toBundle());
                        break;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        Toast.makeText(chatActivity, "Unable to open screen: ProfileViewActivity", 0).show();
                    }
                }
                break;
            case 2: {
                // While a call is active, the user gets an alert and no second call is started.
                if (CallStateManager.INSTANCE.isCallActive()) {
                    chatActivity.showAlert("You can't make call while a call is active");
                    break;
                }

                RecentHistoryModel model3 = chatActivity.chatPartner;
                // Without a chat partner there is no one to call, so nothing happens.
                if (model3 != null) {
                    ChatViewModel chatViewModelViewModel = chatActivity.getViewModel();
                    CallMode callMode = CallMode.AUDIO_CALL;
                    // DataUtil.toCallUser turns the history entry into the user passed to
                    // startCall.
                    chatViewModelViewModel.startCall(DataUtil.toCallUser(model3), callMode);
                    break;
                }
                break;
            }
            case 3: {
                if (CallStateManager.INSTANCE.isCallActive()) {
                    chatActivity.showAlert("You can't make call while a call is active");
                    break;
                }

                RecentHistoryModel model4 = chatActivity.chatPartner;
                if (model4 != null) {
                    ChatViewModel chatViewModelViewModel2 = chatActivity.getViewModel();
                    CallMode callMode = CallMode.VIDEO_CALL;
                    chatViewModelViewModel2.startCall(DataUtil.toCallUser(model4), callMode);
                    break;
                }
                break;
            }
            case 4: {
                PopupMenu popupMenu = new PopupMenu(chatActivity, view);
                MenuInflater inflater = popupMenu.getMenuInflater();
                inflater.inflate(R.menu.action_chat_menu, popupMenu.getMenu());
                RecentHistoryModel model5 = chatActivity.chatPartner;
                // With no partner, id 0 is used for the friend and request lookups below.
                int bPartyUniqueId = model5 != null ? model5.getBPartyUniqueId() : 0;
                // Takes the current value of the active-user list at the moment the menu opens.
                Iterable activeUsers = (Iterable) chatActivity.getUserRepository().getActiveUsers().getValue();
                boolean isFriend = false;
                // An empty collection skips the scan; otherwise the loop stops at the first match,
                // e.g. active ids 12 and 37 with partner 37 gives isFriend true.
                if (!(activeUsers instanceof Collection) || !((Collection) activeUsers).isEmpty()) {
                    Iterator it = activeUsers.iterator();
                    while (it.hasNext()) {
                        if (((ActiveUserModel) it.next()).getUniqueId() == bPartyUniqueId) {
                            isFriend = true;
                            break;
                        }
                    }
                }
                MenuItem menuItemAddFriend = popupMenu.getMenu().findItem(R.id.addFriend);
                if (menuItemAddFriend != null) {
                    // Add Friend shows only for a non-friend whose id is not in pendingRequestIds;
                    // a non-friend with a pending request sees neither item.
                    menuItemAddFriend.setVisible(!isFriend && !FriendTempRequest.pendingRequestIds.contains(Integer.valueOf(bPartyUniqueId)));
                }
                MenuItem menuItemUnFriend = popupMenu.getMenu().findItem(R.id.unFriend);
                if (menuItemUnFriend != null) {
                    // Unfriend shows only for a friend whose id is not in sentRequestIds.
                    menuItemUnFriend.setVisible(isFriend && !FriendTempRequest.sentRequestIds.contains(Integer.valueOf(bPartyUniqueId)));
                }
                // Choices in the popup are handled by ChatMenuItemListener, bound to this
                // activity.
                popupMenu.setOnMenuItemClickListener(new ChatMenuItemListener(chatActivity));
                popupMenu.show();
                break;
            }
            default: {
                RecentHistoryModel model6 = chatActivity.chatPartner;
                if (model6 != null) {
                    String name = model6.getNickname();
                    int bPartyUniqueId2 = model6.getBPartyUniqueId();

                    // The nickname fills the format argument of would_you_like_to_unblock.
                    Object[] args = new Object[]{name};

                    AlertDialog.Builder builder = new AlertDialog.Builder(chatActivity);
                    String title = chatActivity.getString(R.string.unblock_user);
                    builder.setTitle(title);
                    String message = chatActivity.getString(R.string.would_you_like_to_unblock, args);
                    builder.setMessage(message);
                    String string = chatActivity.getString(R.string.yes);
                    // Yes passes the partner's id to UnblockUserClickListener; No uses
                    // NoOpDialogClickListener, so the dialog just closes.
                    builder.setPositiveButton(string, new UnblockUserClickListener(chatActivity, bPartyUniqueId2));
                    String string2 = chatActivity.getString(R.string.no);
                    builder.setNegativeButton(string2, new NoOpDialogClickListener());
                    builder.create().show();
                    break;
                }
                break;
            }
        }
    }
}
