/*
 * Carries a participant's name and id, plus an isLocal flag held as a String.
 */
package com.welnora.mcc.data.remote.domain

data class InfoModel(
    val name: String,
    val isLocal: String,
    val participantId: String
)
