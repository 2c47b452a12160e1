/*
 * Holds one notification; subTitle may be null, and from defaults to "server".
 */
package com.welnora.mcc.data.remote.domain

data class NotificationModel(
    val id: Int,
    val title: String,
    val subTitle: String?,
    val message: String,
    var status: String,
    val createdUtc: String,
    val from: String? = "server"
)
