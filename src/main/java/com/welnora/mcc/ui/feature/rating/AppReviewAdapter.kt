/*
 * Shows four fixed rows: three rating questions with ten options each, then a free-text row. It
 * records the answers in public fields that RatingSubmitListener reads. A tap on a rating option
 * is handled by a RatingOptionClickListener, which writes into selectedRatings keyed by row.
 */
package com.welnora.mcc.ui.feature.rating

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.R
import com.welnora.mcc.app.core.App
import com.welnora.mcc.databinding.AppReviewItemLayoutBinding

class AppReviewAdapter : RecyclerView.Adapter<AppReviewAdapter.ViewHolder> (){
    val titles = ArrayList<String>()
    /**
     * Keyed by row position, and each value pairs that same position with a score from 1 to 10.
     * Only rows 0 to 2 ever get entries.
     */
    val selectedRatings = LinkedHashMap<Int, Pair<Int, Int>>()

    /**
     * An id's index in this list is the option's score minus one, so txt_7 at index 6 stands for
     * 7.
     */
    val rateViewIds = listOf(
        R.id.txt_1, R.id.txt_2, R.id.txt_3, R.id.txt_4, R.id.txt_5,
        R.id.txt_6, R.id.txt_7, R.id.txt_8, R.id.txt_9, R.id.txt_10
    )
    var experience = ""

    init {
        val app = App.instance
        titles.add(app.getString(R.string.how_user_friendly))
        titles.add(app.getString(R.string.how_satisfied_are_you_with))
        titles.add(app.getString(R.string.how_satisfied_are_you_with_customer_support))
        titles.add(app.getString(R.string.describe_your_experience))
    }
    override fun getItemCount(): Int {
        return titles.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val lastIndex = titles.size - 1

        // The last row hides the rating controls and shows only the text field. Its text is copied
        // into experience after every change.
        if (position == lastIndex) {
            binding.llRating.visibility = View.GONE
            binding.frRatingHint.visibility = View.GONE
            binding.txtExperience.visibility = View.VISIBLE
            binding.txtExperience.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    experience = s.toString()
                }
            })
        } else {
            binding.llRating.visibility = View.VISIBLE
            binding.frRatingHint.visibility = View.VISIBLE
            binding.txtExperience.visibility = View.GONE
            binding.txtTitle.text = titles[position]
            val app = App.instance
            // Row 0 uses No and Yes end labels and shows txtM. The other rows use the 0 and 10
            // likelihood labels and hide txtM.
            binding.txtL.text = app.getString(if (position == 0) R.string.no else R.string._0_not_likely)
            binding.txtR.text = app.getString(if (position == 0) R.string.yes else R.string._10_extremely_likely)
            binding.txtM.visibility = if (position == 0) View.VISIBLE else View.GONE

            // Each listener gets the row position and the option's index, so a tap records which
            // row was answered and with what score.
            rateViewIds.forEachIndexed { index, id ->
                binding.root.findViewById<TextView>(id).setOnClickListener(
                    RatingOptionClickListener(this, holder, position, index)
                )
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AppReviewItemLayoutBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.app_review_item_layout, parent, false)
        )
        return ViewHolder(binding)
    }


     inner class ViewHolder(val binding: AppReviewItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
