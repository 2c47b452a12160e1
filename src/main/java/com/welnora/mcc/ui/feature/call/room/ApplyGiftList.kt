/*
 * Sorts gifts by price, highest first, and gives the one sorted list to both giftAdapter and
 * giftDialog.
 */
package com.welnora.mcc.ui.feature.call.room

import com.welnora.mcc.data.remote.domain.GiftItemModel

internal suspend fun UserAudioRoomActivity.applyGiftList(gifts: List<GiftItemModel>, ignored: Unit) {
    val sorted = gifts.sortedByDescending { it.price }
    giftAdapter.items = sorted
    giftAdapter.notifyDataSetChanged()
    giftDialog.gifts = sorted
}
