/*
 * Orders call-history pairs by their nullable Long second value in ascending order, and
 * compareValues places null before any number.
 */
package com.welnora.mcc.ui.feature.history

import com.welnora.mcc.data.remote.domain.CallHistoryModel

class MissedCallsComparator : Comparator<Pair<CallHistoryModel, Long?>> {
    override fun compare(
        o1: Pair<CallHistoryModel, Long?>,
        o2: Pair<CallHistoryModel, Long?>
    ): Int = compareValues(o1.second, o2.second)
}
