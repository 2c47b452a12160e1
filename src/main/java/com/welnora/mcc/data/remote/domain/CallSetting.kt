/*
 * Call toggles for online presence, audio and video, all on by default.
 */
package com.welnora.mcc.data.remote.domain

data class CallSetting (
    var isOnline: Boolean = true,
    var enableAudio: Boolean = true,
    var enableVideo: Boolean = true
)
