/*
 * Dispatches taps on the audio call screen, by integer action code, to behaviour on the activity.
 * Each branch works through the activity's view model, bound service, audio manager or binding:
 * showing tips, opening the credit purchase screen, toggling speaker and microphone, ending or
 * rejecting the call, offering gifts, hiding alerts, or showing the safety dialog. Any unlisted
 * code toggles the tip panel with a fade.
 */
package com.welnora.mcc.ui.feature.call.audio

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import com.welnora.mcc.R
import com.welnora.mcc.app.manager.ProximitySensorManager
import com.welnora.mcc.app.manager.RingManager
import com.welnora.mcc.data.remote.domain.ParticipantState
import com.welnora.mcc.data.remote.domain.QuestionGroup
import com.welnora.mcc.ui.dialog.GiftDialog
import com.welnora.mcc.ui.dialog.SafetyDialog
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.manager.CallNotificationManager
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.recharge.BuyCreditsActivity
import com.welnora.mcc.ui.helper.Util

/**
 * Click handler for the controls of [AudioCallActivity]; [action] selects
 * which control was tapped.
 */
class AudioCallClickListener(
    private val activity: AudioCallActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(activity) {
            when (action) {
                1 -> {
                    // Shows the latest question group unlocked by the elapsed call minutes
                    val elapsedSeconds = viewModel.callService?.jitsiManager?.state?.value?.seconds ?: 0
                    // Integer division; for example 125 seconds gives minute 2, and a missing
                    // Jitsi state counts as 0.
                    val elapsedMinutes = elapsedSeconds / 60
                    // Picks the group with the highest startMin not past the elapsed minute; with
                    // groups at 0, 2 and 5 minutes and minute 3, the 2-minute group wins, and null
                    // is passed when none has started.
                    val questionGroup: QuestionGroup? = viewModel.tipQuestions.value
                        .filter { it.startMin <= elapsedMinutes }
                        .maxByOrNull { it.startMin }
                    showTips(questionGroup)
                }
                3 -> {
                    // Launches only while the activity is alive; a failed start is printed and
                    // reported with a toast instead of propagating.
                    if (!isFinishing && !isDestroyed) {
                        val intent = Intent(activity, BuyCreditsActivity::class.java)
                        try {
                            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(activity, "Unable to open screen: BuyCreditsActivity", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                5 -> {
                    // Flips the shared isCallActive flag, which this branch treats as speaker on;
                    // the tint follows it, white when on and grey when off.
                    AudioCallService.isCallActive = !AudioCallService.isCallActive
                    Util.tintFromHex(binding.btnSpeaker, if (AudioCallService.isCallActive) "#ffffff" else "#8D9598")
                    if (AudioCallService.isCallActive) {
                        RingManager.enableSpeaker()
                        ProximitySensorManager.releaseProximityLock()
                    } else {
                        RingManager.updateAudioRouting()
                        ProximitySensorManager.acquireProximityLock(activity)
                    }
                }
                6 -> {
                    // Toggles the system microphone mute, then mirrors the new value in the icon
                    // and reports it to other participants through the view model.
                    audioManager.isMicrophoneMute = !audioManager.isMicrophoneMute
                    binding.btnMic.setImageResource(if (audioManager.isMicrophoneMute) R.drawable.ic_mic_off else R.drawable.ic_mic)
                    val isMicMuted = audioManager.isMicrophoneMute
                    viewModel.sendParticipantState(ParticipantState(isMuted = isMicMuted))
                }
                7 -> {
                    // Internal users end the call as host, everyone else as user.
                    endCall(
                        if (safeStore.isInternalUser) {
                            CallEndReason.HOST_ENDED
                        } else {
                            CallEndReason.USER_ENDED
                        }
                    )
                }
                8 -> {
                    // Reject path: clears the incoming notification, ends the service call, tells
                    // presence the current call id was rejected, then closes the screen.
                    CallNotificationManager.cancelIncomingCallNotification(activity)
                    callService?.endCall(CallEndReason.REJECTED)
                    viewModel.presenceManager.endCall(CallStateManager.getCallId(), CallEndReason.REJECTED, null)
                    finish()
                }
                2 -> binding.tipContainer.visibility = View.GONE
                9 -> {
                    // The gift dialog opens only while the view model reports a connection; its
                    // selection handler is attached right after show.
                    if (viewModel.isConnected()) {
                        val giftSelectionDialog = GiftDialog()
                        giftSelectionDialog.show(supportFragmentManager, giftSelectionDialog.tag)
                        giftSelectionDialog.onItemSelected = AudioCallActionHandler(activity, 0)
                    }
                }
                4 -> binding.lowBalanceAlertView.visibility = View.GONE
                0 -> SafetyDialog().show(supportFragmentManager, "SafetyDialog")
                else -> Util.toggleFadeVisibility(binding.tipContainer)
            }
        }
    }
}
