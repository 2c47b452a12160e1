/*
 * Handles the video call screen's control buttons, with actionId choosing among ending or
 * rejecting the call, opening the gift dialog, sending a chat message, showing the message input,
 * or showing a popup of camera, mic and speaker toggles. Chat text is wrapped twice as JSON and
 * sent as UTF-8 bytes over the engine's data stream, then shown locally through showGift. Gift
 * selections go to VideoCallGiftHandler with action 0, and the popup buttons go to
 * LocalStateToggleListener with their own action ids.
 */
package com.welnora.mcc.ui.feature.call.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import com.google.gson.Gson
import com.welnora.mcc.R
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.databinding.PopupmenuLayout2Binding
import com.welnora.mcc.ui.dialog.GiftDialog
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.manager.CallNotificationManager
import com.welnora.mcc.ui.helper.Util

/**
 * actionId 0 ends, 1 rejects, 2 and 3 open gifts, 4 sends chat, 5 opens the message input, and any
 * other value opens the toggle popup.
 */
class VideoCallControlClickListener(
    private val activity: VideoCallActivity,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // Internal users end the call as host and others as user, so the reported reason
                // depends on the account type.
                activity.endCall(
                    if (activity.safeStore.isInternalUser()) CallEndReason.HOST_ENDED else CallEndReason.USER_ENDED
                )
            }
            1 -> {
                // The incoming call notification is cleared before ending with REJECTED; if
                // callService is null, only the notification and the activity are handled.
                CallNotificationManager.cancelIncomingCallNotification(activity)
                activity.callService?.endCall(CallEndReason.REJECTED, null)
                activity.finish()
            }
            2 -> {
                // This button opens the gift dialog only once the call is connected; the action 3
                // path below has no such check.
                if (activity.viewModel.isConnected()) {
                    val giftDialog = GiftDialog()
                    giftDialog.show(activity.supportFragmentManager, giftDialog.tag)
                    giftDialog.onItemSelected = VideoCallGiftHandler(activity, 0)
                }
            }
            // Hides the keyboard from the tapped view's window, then opens the same gift dialog.
            3 -> {
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, 0)
                val giftDialog = GiftDialog()
                giftDialog.show(activity.supportFragmentManager, giftDialog.tag)
                giftDialog.onItemSelected = VideoCallGiftHandler(activity, 0)
            }
            4 -> {
                val text = activity.binding.txtMessage.text
                    .toString().trim()
                // Whitespace-only input is ignored because the text is trimmed first.
                if (text.isNotEmpty()) {
                    val viewModel = activity.viewModel
                    val message = HashMap<String, String?>()
                    val profile = viewModel.safeStore.getUserProfile()
                    // Fall back from nickname to first name to user name
                    var sender = profile?.nickname
                    // A null nickname skips both fallbacks and the sender becomes App User; only
                    // an empty string moves on to the next name.
                    if (sender != null && sender.isEmpty()) {
                        sender = profile?.firstName
                    }
                    if (sender != null && sender.isEmpty()) {
                        sender = profile?.userName
                    }
                    message["sender"] = sender ?: "App User"
                    message["message"] = text
                    message["profileImage"] = ""
                    message["type"] = "text"
                    val payload = HashMap<String, String?>()
                    // The message map is turned into a JSON string stored under data, so the sent
                    // bytes hold a JSON string nested inside the outer object of type chat.
                    payload["data"] = Gson().toJson(message, HashMap::class.java) ?: ""
                    payload["type"] = "chat"
                    val callService = viewModel.callService
                    if (callService != null) {
                        val json = Gson().toJson(payload, HashMap::class.java) ?: ""
                        val rtcManager = callService.rtcManager
                        val streamId = rtcManager.streamId
                        // A streamId of -1 skips the send, but the field is still cleared and the
                        // message is still shown locally.
                        if (streamId != -1) {
                            rtcManager.engine?.sendStreamMessage(
                                streamId,
                                json.toByteArray(Charsets.UTF_8)
                            )
                        }
                    }
                    activity.binding.txtMessage.text.clear()
                    activity.showGift(
                        "You",
                        text,
                        activity.safeStore.getUserProfile()
                            ?.profileImageUrl
                    )
                }
            }
            5 -> {
                if (activity.viewModel.isConnected()) {
                    activity.binding.linearLayout26.visibility = View.GONE
                    activity.binding.messageInputLayout.visibility = View.VISIBLE
                    // Focus is requested here, and the keyboard runnable runs 100 ms later on the
                    // main looper.
                    activity.binding.txtMessage.run {
                        requestFocus()
                        isFocusable = true
                        isFocusableInTouchMode = true
                    }
                    Handler(Looper.getMainLooper()).postDelayed(
                        ShowKeyboardRunnable(activity),
                        100L
                    )
                }
            }
            else -> {
                val inflate = activity.layoutInflater
                    .inflate(R.layout.popupmenu_layout_2, null, false)
                val rootView = PopupmenuLayout2Binding.bind(inflate)
                // The width is 70 dp converted to pixels, and the last argument makes the window
                // focusable.
                val popupWindow = PopupWindow(
                    rootView.root as View,
                    Util.dpToPx(70),
                    -2,
                    true
                )
                popupWindow.elevation = 2f
                // The icons start from the view model's current local state; the same snapshot
                // goes to each toggle listener, which only logs it.
                val state = activity.viewModel.localState.value
                val videoOn = state.videoOn
                val speakerOn = state.speakerOn
                val muted = state.muted
                log(
                    "VideoCallConnectionState",
                    "localState: videoOn=$videoOn, muted=$muted, speakerOn=$speakerOn"
                )
                rootView.imgCamera.setImageResource(
                    if (videoOn) R.drawable.ic_video else R.drawable.ic_video_off
                )
                rootView.imgMic.setImageResource(
                    if (muted) R.drawable.ic_mute_off else R.drawable.ic_mic
                )
                rootView.imgSpeaker.setImageResource(
                    if (speakerOn) R.drawable.ic_sound_on else R.drawable.ic_sound_offf
                )
                rootView.btnCamera.setOnClickListener(
                    LocalStateToggleListener(state, activity, rootView, 0)
                )
                rootView.btnMic.setOnClickListener(
                    LocalStateToggleListener(state, activity, rootView, 1)
                )
                rootView.btnSpeaker.setOnClickListener(
                    LocalStateToggleListener(state, activity, rootView, 2)
                )
                popupWindow.showAsDropDown(view)
            }
        }
    }
}
