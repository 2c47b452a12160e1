/*
 * Carries a remote message's seven fields, all non-null strings that must be supplied.
 */
package com.welnora.mcc.data.remote.domain

data class RemoteMessageModel(
    val contentType: String,
    val title: String,
    val userName: String,
    val type: String,
    val message: String,
    val text: String,
    val uniqueId: String
)
