/*
 * Immutable local call controls, defaulting to unmuted with speaker and video on.
 */
package com.welnora.mcc.ui.feature.call.helper

data class LocalState(
    val muted: Boolean = false,
    val speakerOn: Boolean = true,
    val videoOn: Boolean = true
)
