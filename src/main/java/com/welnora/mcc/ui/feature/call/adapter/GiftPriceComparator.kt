/*
 * Orders gift models by ascending price; any element that is not a GiftItemModel fails the cast.
 */
package com.welnora.mcc.ui.feature.call.adapter

import com.welnora.mcc.data.remote.domain.GiftItemModel

class GiftPriceComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as GiftItemModel).price, (o2 as GiftItemModel).price)
    }
}
