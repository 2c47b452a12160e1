/*
 * Declares an adapter for home list rows that inflates their layout but holds no data of its own.
 */
package com.welnora.mcc.ui.feature.call.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.databinding.FragmentHomeListItemLayoutBinding

class PrivateCallsAdapter : RecyclerView.Adapter<PrivateCallsAdapter.ViewHolder>() {
    /**
     * Each holder wraps the root of a freshly inflated home list item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            FragmentHomeListItemLayoutBinding
                .inflate(LayoutInflater.from(parent.context), parent)
                .root
        )
    }

    // No item list is ever assigned to this adapter
    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        throw NullPointerException()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
