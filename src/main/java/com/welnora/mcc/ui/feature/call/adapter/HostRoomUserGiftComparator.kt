/*
 * Orders room users by ascending gift value; any element that is not an AudRoomUser fails the
 * cast.
 */
package com.welnora.mcc.ui.feature.call.adapter

import com.welnora.mcc.data.remote.domain.AudRoomUser

class HostRoomUserGiftComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as AudRoomUser).gift, (o2 as AudRoomUser).gift)
    }
}
