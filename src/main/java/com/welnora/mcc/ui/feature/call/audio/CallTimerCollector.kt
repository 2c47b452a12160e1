/*
 * Handles each new call second. It posts the elapsed time as mm:ss text and ends the call when the
 * low-credit flag is set. Two seconds into each minute it sends the latest tip group. It then
 * charges or validates the call on a schedule chosen by call direction.
 */
package com.welnora.mcc.ui.feature.call.audio

import com.welnora.mcc.app.helper.log
import com.welnora.mcc.ui.feature.call.helper.AudioCallServiceState
import com.welnora.mcc.ui.feature.call.helper.CallEndReason
import com.welnora.mcc.ui.feature.call.helper.CallState
import com.welnora.mcc.ui.feature.call.helper.CallType
import kotlinx.coroutines.flow.FlowCollector

internal class CallTimerCollector(
    private val interval: Int,
    private val viewModel: AudioCallViewModel,
) : FlowCollector<AudioCallServiceState> {

    override suspend fun emit(value: AudioCallServiceState) {
        with(viewModel) {
            val time = value.seconds

            // Negative seconds are skipped entirely, with no text, tips or billing.
            if (time < 0) return

            // For example, 125 seconds gives 02:05.
            val callTime = "%02d:%02d".format(time / 60, time % 60)

            messageFlowMutable.emit(callTime)

            val altTime = time % 60

            when {
                (lowCredits == 1) -> {
                    callService?.endCall(CallEndReason.LOW_CREDIT, null)
                    callStateFlowMutable.emit(CallState.ENDED)
                    log("CallingFlow-->", "LOW_CREDIT")
                    // Returning here skips the billing checks below for this second.
                    return
                }

                (altTime == 2 && value.callId > 0) -> {
                    // Latest question group that has started by the current minute
                    val allAbove = tipQuestions.value.filter {
                        // At 182 seconds the minute is 3, so groups with startMin up to 3 qualify.
                        // The one with the largest startMin is sent, or null if none qualify.
                        it.startMin.toInt() <= time / 60
                    }
                    val biggest = allAbove.maxByOrNull { it.startMin }
                    eventFlowMutable.emit(biggest)
                }
            }

            when {
                (altTime == 0 && value.callId > 0 && value.callType == CallType.OUTGOING) -> {
                    // Outgoing calls are charged at every whole minute, including second 0.
                    deductCredit(value.callId)
                }

                (time > 0 && time % interval == 0 && value.callId > 0 && value.callType == CallType.INCOMING) -> {
                    // Incoming calls are checked every interval seconds, for example at 30, 60 and
                    // 90 for an interval of 30. The time > 0 check leaves out second 0.
                    validateRunningCall(value.callId)
                }
            }
        }
    }
}
