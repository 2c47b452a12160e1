/*
 * Binds the age-group tiles, each showing a group's name and color from groupTitle plus an icon
 * and background chosen by position and gender. Selection is a single index kept in
 * selectedPosition. A tap stores that index and rebinds every row, so at most one check mark
 * shows, and AgeGroupActivity reads the index back to find the chosen group.
 */
package com.welnora.mcc.ui.feature.signup

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.R
import com.welnora.mcc.databinding.AgeGroupItemLayoitBinding
import com.welnora.mcc.ui.helper.Util

class AgeGroupAdapter(
    private val gender: String,
    val groupTitle: List<Triple<Int, String, String>>
) : RecyclerView.Adapter<AgeGroupAdapter.ViewHolder>() {

    /**
     * A value of -1 means nothing is chosen; any other value indexes groupTitle.
     */
    var selectedPosition = -1

    val groupBackgrounds = listOf(
        R.drawable.female_18_bg,
        R.drawable.female_26_bg,
        R.drawable.female_41_bg,
        R.drawable.female_55_bg
    )

    private val femaleIcons = listOf(
        R.drawable.female_18,
        R.drawable.female_26,
        R.drawable.female_41,
        R.drawable.female_55
    )

    private val maleIcons = listOf(
        R.drawable.male_18,
        R.drawable.male_26,
        R.drawable.male_41,
        R.drawable.male_55
    )

    inner class ViewHolder(val binding: AgeGroupItemLayoitBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AgeGroupItemLayoitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            tvGroupName.text = groupTitle[position].second
            tvGroupName.setTextColor(Color.parseColor(groupTitle[position].third))
            // Only the exact string "Female" picks the female icons; any other gender, including
            // empty, gets the male set.
            imgGroup.setImageResource(if (gender == "Female") femaleIcons[position] else maleIcons[position])
            groupBg.setBackgroundResource(groupBackgrounds[position])

            // Only the first tile has a male-specific background; positions 1 to 3 use the same
            // backgrounds for both genders.
            if (position == 0 && gender == "Male") {
                groupBg.setBackgroundResource(R.drawable.male_18_bg)
            }

            imhCheck.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
            Util.tintFromHex(imhCheck, groupTitle[position].third)

            root.setOnClickListener {
                selectedPosition = position
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The count is fixed at four by the background list, so groupTitle needs at least four entries
     * for the lookups above, and entries past the fourth are never shown.
     */
    override fun getItemCount() = groupBackgrounds.size
}
