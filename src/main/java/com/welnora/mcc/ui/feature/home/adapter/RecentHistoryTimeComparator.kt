/*
 * Orders recent-history entries newest first by comparing the second parsed UTC timestamp against
 * the first; elements must be RecentHistoryModel.
 */
package com.welnora.mcc.ui.feature.home.adapter

import com.welnora.mcc.data.remote.domain.RecentHistoryModel
import com.welnora.mcc.ui.helper.DateTimeUtil

class RecentHistoryTimeComparator<T> : Comparator<T> {
  override fun compare(e1: T, e2: T): Int =
    compareValues(DateTimeUtil.parseUtc((e2 as RecentHistoryModel).timestampUtc), DateTimeUtil.parseUtc((e1 as RecentHistoryModel).timestampUtc))
}
