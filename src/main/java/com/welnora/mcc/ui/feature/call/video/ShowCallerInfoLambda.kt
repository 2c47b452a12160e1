/*
 * Sets the host network icon from the pair's first value and the status text from its second.
 */
package com.welnora.mcc.ui.feature.call.video

class ShowCallerInfoLambda(private val activity: VideoCallActivity){
      suspend operator fun invoke(value:Pair<Int,String>?){
               // A null pair leaves both views unchanged.
               if(value!=null){
                   activity.binding.hostNetRes.setImageResource(value.first)
                   activity.binding.hostNetStatus.text=value.second
               }
        }
}
