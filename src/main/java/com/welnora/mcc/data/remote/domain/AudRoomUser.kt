/*
 * Per-user record whose uniqueId, name, gender and image are fixed, while all other fields can
 * change after construction.
 */
package com.welnora.mcc.data.remote.domain

data class AudRoomUser(
    val uniqueId: Int,
    var userName: String,
    var participantId: String?,
    val name: String,
    val gender: String,
    val image: String,
    var gift: Int = 0,
    var giftUrl: String = "",
    var message: String = "",
    var netQty: String = "",
    var duration: Long = 0,
    var type: String = "",
    var muted: Boolean = false,
    var userId: String = "",
    var roomActivityId: Int = 0,
    var timestamp: Long =
        System.currentTimeMillis(),
)
