/*
 * Bundles a title, an untyped code, an Int new-user flag, Float credits and a welcome message.
 */
package com.welnora.mcc.models

data class BasicModel(
    val title: String,
    val code: Any,
    val isNewUser: Int,
    val credits: Float,
    val welcomeMessage: String
)
