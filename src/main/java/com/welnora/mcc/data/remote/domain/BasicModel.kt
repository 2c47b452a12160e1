/*
 * Groups several fields; code is typed Any, so readers must check its runtime type.
 */
package com.welnora.mcc.data.remote.domain

data class BasicModel(
        val title: String,
        val code: Any,
        val isNewUser: Int,
        val credits: Float,
        val welcomeMessage: String,
        val hash: String)
