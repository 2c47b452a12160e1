/*
 * Immutable value holding two non-null strings, compared and copied by content.
 */
package com.welnora.mcc.data.remote.domain

data class AgoraTokenModel(
    val t:String,
    val a:String
)
