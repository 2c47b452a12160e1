/*
 * Lists every screen event a view can be told to handle as one closed set, so a when over UiEvent
 * can be exhaustive. Events without data are singleton objects, and events that carry values are
 * data classes compared by content.
 */
package com.welnora.mcc.ui.base

import android.content.Intent
import com.welnora.mcc.data.remote.domain.CallPayloadOut
import com.welnora.mcc.ui.dialog.ErrorType
import com.welnora.mcc.ui.feature.call.util.CallMode

// UiEvent Sealed Class - Defines the various UI events & operations of an android screen
sealed class UiEvent {
  object Logout : UiEvent()
  object ShowLoading : UiEvent()
  object HideLoading: UiEvent()
  object ToLanguage : UiEvent()
  object ToHome : UiEvent()
  object ToBack : UiEvent()
  data class ToPromoInfo(val referer: String?) : UiEvent()
  data class ToOtp(val code: String, val phone: String) : UiEvent()
  data class ToHomeWithData(val message : String, val isNewUser: Int, val credits: Float) : UiEvent()
  data class ToAgentAuth(val userName: String) : UiEvent()
  object ToNickName : UiEvent()
  object ToLogin : UiEvent()
  object LaunchHome: UiEvent()
  data class ResultOk(val intent: Intent): UiEvent()
  data class CouponError(val message: String,val keep:Boolean): UiEvent()
  /**
   * Carries the same payload and call mode that CallNavigationCallback takes in its constructor.
   */
  data class NavigateToCall(val payload: CallPayloadOut, val callMode: CallMode): UiEvent()
  /**
   * Only message is required, so ShowError(msg) means type GENERIC with keep set to true.
   */
  data class ShowError(
    val message: String,
    val type: ErrorType = ErrorType.GENERIC,
    val keep: Boolean = true
  ): UiEvent()
  data class ShowMessage(val message: String): UiEvent()

}
