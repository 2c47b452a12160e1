package com.welnora.mcc.ui.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A ListAdapter that keeps latestList, the list last handed to submitList. currentList changes
 * only once that list's diff is committed, so a list built from it would drop rows still waiting
 * to be shown.
 */
abstract class LatestListAdapter<T, VH : RecyclerView.ViewHolder>(callback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(callback) {

    var latestList: List<T> = emptyList()
        private set

    override fun submitList(list: List<T>?) = submitList(list, null)

    override fun submitList(list: List<T>?, commitCallback: Runnable?) {
        latestList = list ?: emptyList()
        super.submitList(list, commitCallback)
    }
}
