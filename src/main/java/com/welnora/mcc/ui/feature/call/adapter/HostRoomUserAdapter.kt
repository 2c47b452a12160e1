/*
 * Adapts an optional list of room users to rows inflated from the wait-list user layout.
 */
package com.welnora.mcc.ui.feature.call.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.data.remote.domain.AudRoomUser
import com.welnora.mcc.databinding.AddWaitListUserLayoutBinding

class HostRoomUserAdapter : RecyclerView.Adapter<HostRoomUserAdapter.ViewHolder>() {

    // Never assigned, so the list shows no rows
    private var data: ArrayList<AudRoomUser>? = null

    /**
     * Each position is its own view type, and its item id is the position itself.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no row is created.
        return data?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = AddWaitListUserLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(root.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reached only when getItemCount is above zero, which means the list is non-null.
        data!![position]
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
