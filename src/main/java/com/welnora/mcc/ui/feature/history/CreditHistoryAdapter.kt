/*
 * Renders credit transactions newest first, one row each. A row shows a date header only when its
 * day differs from the row above, and the top row's header reads "Today" when it matches the day
 * the adapter was created. The status picks the sign and colours of the amount. The source picks
 * the icon and wording of the description. Every field is set on every bind because row views are
 * reused.
 */
package com.welnora.mcc.ui.feature.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.R
import com.welnora.mcc.data.remote.domain.CreditHistory
import com.welnora.mcc.databinding.CreditHistoryItemLayoutBinding
import com.welnora.mcc.ui.helper.DateTimeUtil
import java.util.Date

class CreditHistoryAdapter : RecyclerView.Adapter<CreditHistoryAdapter.ViewHolder>() {

    private var items: List<CreditHistory> = emptyList()
    /**
     * Captured once when the adapter is built. Rows are compared against this day, not the day at
     * bind time.
     */
    private val todayDate: String = DateTimeUtil.format(Date(), "dd MMM, yyyy")

    // Newest transactions first
    fun setData(items: List<CreditHistory>) {
        // Each transactionDate is parsed for the sort, and the list is then redrawn in full.
        this.items = items.sortedByDescending {
            DateTimeUtil.parse(it.transactionDate)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CreditHistoryItemLayoutBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.credit_history_item_layout, parent, false)
        )
        return ViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mBinding = holder.binding
        val item = items[position]
        // The top row always shows its header. Because rows are newest first, it is the row that
        // can fall on today.
        if (position == 0) {
            val firstDate = item.transactionDate
            val dateFormat1 = DateTimeUtil.parse(firstDate)
            var dString1 = DateTimeUtil.format(dateFormat1, "dd MMM, yyyy")

            mBinding.textViewDateSeparator.visibility = View.VISIBLE
            if (dString1 == todayDate)
                dString1 = "Today"
            mBinding.textViewDateSeparator.text = dString1
        } else {
            val dateFormat1 = DateTimeUtil.parse(item.transactionDate)
            val dString1 = DateTimeUtil.format(dateFormat1, "dd MMM, yyyy")

            val dateFormat2 = DateTimeUtil.parse(
                items[position - 1].transactionDate
            )
            val dString2 = DateTimeUtil.format(dateFormat2, "dd MMM, yyyy")

            // Days are compared as formatted strings, so two rows from the same day give equal
            // text and the header is hidden. Visibility is set in both branches because a reused
            // view may carry the other state.
            mBinding.textViewDateSeparator.visibility = if (dString2 == dString1) View.GONE else View.VISIBLE
            mBinding.textViewDateSeparator.text = dString1
        }

        // Define a mapping of payment types to corresponding colors and amounts
        val type = item.status
        val paymentColor: Int
        val v: String
        val credits: String

        when (type) {
            CreditType.Credit -> {
                paymentColor = R.color.green_dark
                val num = item.credits
                // A whole amount drops the decimal part, so 5.0 shows as "5", while 2.5 stays
                // "2.5".
                credits = if (num % 1 == 0f) {
                    num.toInt().toString() // Format as integer
                } else {
                    num.toString()
                }
                v = "+$credits"
            }

            CreditType.Debit -> {
                paymentColor = R.color.red
                val num = item.credits
                credits = if (num % 1 == 0f) {
                    num.toInt().toString() // Format as integer
                } else {
                    num.toString()
                }
                v = "-$credits"
            }

            else -> {
                paymentColor = R.color.red
                val num = item.credits
                credits = if (num % 1 == 0f) {
                    num.toInt().toString() // Format as integer
                } else {
                    num.toString()
                }
                v = "-$credits"
            }
        }

        mBinding.textViewAmount.setText(v)
        // The amount gets its own colour, primary for credits and black otherwise. The red or
        // green is applied to the description instead.
        mBinding.textViewAmount.setTextColor(
            holder.itemView.context.getColor(
                if (type == CreditType.Credit) R.color.colorPrimary else R.color.colorBlack
            )
        )
        // The raw status string is shown as the tag.
        mBinding.textViewTag.setText(type)
        mBinding.textDesc.setTextColor(holder.itemView.context.getColor(paymentColor))
        val date = DateTimeUtil.parse(item.transactionDate)
        // Twelve-hour time with an AM/PM marker, using a dot between hours and minutes.
        val d = DateTimeUtil.format(date, "hh.mm aa")
        mBinding.textViewTime.setText(d)
        mBinding.textViewTID.setText("T.ID: ${item.id}")

        val prefix = if (type == CreditType.Credit) "Received" else "Spent"
        // Only amounts above 1 get the plural, so 1 and 0.5 both read "Coin".
        val coinLabel = if (item.credits > 1) "Coins" else "Coin"

        // "bonus" and "recharge" ignore the received/spent prefix. Any source not listed falls
        // back to the generic coin icon.
        val message = when (item.source) {
            "video" -> {
                "🎥 $coinLabel $prefix"
            }
            "call" -> {
                "📞 $coinLabel $prefix"
            }
            "bonus" -> {
                "💰 Bonus Added"
            }
            "recharge" -> {
                "⚡ $coinLabel Purchased"
            }
            "admin" -> {
                "👨‍💻 $coinLabel $prefix"
            }
            "room" -> {
                "👥 $coinLabel $prefix"
            }
            "gift" -> {
                "🎁 $coinLabel $prefix"
            }
            "message" -> {
                "📨 $coinLabel $prefix"
            }
            else -> {
                "🪙 $coinLabel $prefix"
            }
        }
        mBinding.textDesc.setText(message)
    }

    inner class ViewHolder(val binding: CreditHistoryItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds only the status strings that item.status is matched against.
     */
    class CreditType {
        companion object {
            const val Credit = "Credit"
            const val Debit = "Debit"
        }
    }
}
