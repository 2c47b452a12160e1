/*
 * Holds six referrer campaign fields, each defaulting so any subset can be given.
 */
package com.welnora.mcc.data.remote.domain

data class ReferrerData(
    val source: String = "",
    val medium: String = "",
    val campaign: String = "",
    val gclid: String = "",
    val content: String = "",
    val term: String = ""
)
