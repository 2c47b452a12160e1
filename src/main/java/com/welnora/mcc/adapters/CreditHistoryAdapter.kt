/*
 * Shows credit transactions in a RecyclerView, newest first, with a date header above the first
 * row of each day. setData sorts the incoming list by transaction date and refreshes the whole
 * list. onBindViewHolder compares each row's formatted day with the row before it to decide
 * whether that row's header is visible.
 */
package com.welnora.mcc.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.R
import com.welnora.mcc.models.CreditHistory
import com.welnora.mcc.utils.Util
import java.util.Date

class CreditHistoryAdapter : RecyclerView.Adapter<CreditHistoryAdapter.ViewHolder>() {

    private var historyList: List<CreditHistory> = emptyList()

    /**
     * Formatted once, when the adapter is created, in the same pattern as the headers, so the
     * first header can be compared with it as plain text.
     */
    private var today = Util.formatTo(Date(), "dd MMM, yyyy")

    private var itemClick: ((String)->Unit)? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Returning the position as the view type gives every row its own type, so a holder is only
     * reused for the same position.
     */
    override fun getItemViewType(position: Int) = position

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun setItemClick(action: (String)->Unit) {
        itemClick = action
    }

    fun setData(items : List<CreditHistory>) {
        // The descending sort keeps rows from the same day next to each other, which the header
        // check in onBindViewHolder relies on.
        historyList = items.sortedByDescending {Util.toDate(it.transactionDate)}
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    private fun getItemAt(index: Int) = historyList[index]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(Util.inflate(parent, R.layout.credit_history_item_layout))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItemAt(position)
        // The date separator is shown for the first item and whenever the day differs from the previous item
        if (position == 0) {
            val date = Util.formatTo(Util.toDate(item.transactionDate), "dd MMM, yyyy")
            holder.itemView.findViewById<TextView>(R.id.textViewDateSeparator).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.textViewDateSeparator).text = if(date == today) "Today" else date
        } else {
            val date = Util.formatTo(Util.toDate(item.transactionDate), "dd MMM, yyyy")
            val prevDate = Util.formatTo(Util.toDate(getItemAt(position-1).transactionDate), "dd MMM, yyyy")
            holder.itemView.findViewById<TextView>(R.id.textViewDateSeparator).visibility =
             if(prevDate == date) View.GONE else View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.textViewDateSeparator).text = date
        }
        val status = item.status
        // Any status other than exactly "Credit" shows a minus sign and is coloured red.
        holder.itemView.findViewById<TextView>(R.id.textViewAmount).text = if(status == "Credit") "+${item.credits}" else "-${item.credits}"
        val colorRes = if(status == "Credit") R.color.green else R.color.red
        val color = ContextCompat.getColor(holder.itemView.context, colorRes)
        holder.itemView.findViewById<TextView>(R.id.textViewAmount).setTextColor(color)
        holder.itemView.findViewById<TextView>(R.id.textViewTag).text = status
        holder.itemView.findViewById<TextView>(R.id.textViewTime).text = Util.formatTo(Util.toDate(item.transactionDate), "hh.mm aa")
    }
}
