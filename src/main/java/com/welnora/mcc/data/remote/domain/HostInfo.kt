package com.welnora.mcc.data.remote.domain

/**
 * Both room seats and the host's status, sent with channel data. The host holds the female seat
 * and the guest the male seat.
 */
data class HostInfo(
    val host: AudRoomUser?,
    val guest: AudRoomUser?,
    val hostUser: HostUser?
) {
    val femaleUser: AudRoomUser? get() = host
    val maleUser: AudRoomUser? get() = guest
}
