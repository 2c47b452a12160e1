/*
 * Groups two compile-time String constants, usable in annotations and when branches.
 */
package com.welnora.mcc.data.remote.domain

object StreamData {
    const val FACE = "face"
    const val CHAT = "chat"
}
