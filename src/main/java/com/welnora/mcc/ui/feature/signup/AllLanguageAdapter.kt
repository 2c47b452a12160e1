/*
 * Binds a list of UserDetailsModel entries into language rows. Each row loads the entry's image
 * with Glide, shows its name, and shows the check mark only while the entry is selected. The check
 * mark is tinted with a color found by matching the entry's name against a fixed table of language
 * entries. Row clicks go to a LanguageClickListener that receives the entry, this adapter, the
 * position and the holder, and getSelectedItems later collects whichever entries are flagged as
 * selected.
 */
package com.welnora.mcc.ui.feature.signup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welnora.mcc.R
import com.welnora.mcc.data.remote.domain.UserDetailsModel
import com.welnora.mcc.databinding.LanguageItemLayoutNewBinding
import com.welnora.mcc.ui.helper.Util

class AllLanguageAdapter : RecyclerView.Adapter<AllLanguageAdapter.ViewHolder>() {

    /**
     * Must be assigned before the RecyclerView first lays out, because getItemCount reads it and
     * an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var items: List<UserDetailsModel>

    inner class ViewHolder(val binding: LanguageItemLayoutNewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LanguageItemLayoutNewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            Glide.with(root.context).load(item.imageUrl).into(imgLogo)
            txtName.text = items[position].name
            checkSelect.isVisible = item.isSelected
            val name = item.name
            val languages = listOf(
                Lng("English", R.drawable.img_english, "#7D02A8"),
                Lng("Hindi", R.drawable.img_hindi, "#148DB9"),
                Lng("Punjabi", R.drawable.img_punjabi, "#048101"),
                Lng("Gujarati", R.drawable.img_gujrati, "#F0273D"),
                Lng("Telugu", R.drawable.img_telgu, "#2B41BA"),
                Lng("Tamil", R.drawable.img_tamil, "#DB921A"),
                Lng("Kannada", R.drawable.img_kannad, "#53BA02"),
                Lng("Bengali", R.drawable.img_bengali, "#16AFAF"),
                Lng("Marathi", R.drawable.img_marathi, "#E49A1D"),
                Lng("Malayalam", R.drawable.img_malayalam, "#F6439D"),
                Lng("Oriya", R.drawable.img_oriya, "#009877"),
                Lng("Assamese", R.drawable.img_asamee, "#FF5E8D")
            )

            // The match is exact and case-sensitive, so "english" finds nothing and takes the
            // fallback tint; with unique names in the table, lastOrNull returns the single match.
            val foundItem = languages.lastOrNull { it.name == name }

            // Unknown languages fall back to the green tint
            val tintColor = foundItem?.color ?: "#53BA02"

            Util.tintFromHex(checkSelect, tintColor)

            // A fresh listener is made on every bind, and it captures the position as it stood at
            // that bind.
            root.setOnClickListener(LanguageClickListener(item, this@AllLanguageAdapter, position, holder))
        }
    }

    fun getSelectedItems(): ArrayList<UserDetailsModel> {
        // Returns a new list in adapter order, empty when nothing is selected.
        return items.filterTo(ArrayList()) { it.isSelected }
    }

    /**
     * onBindViewHolder reads only name and color, matching name against each entry's name.
     */
    data class Lng(
        val name: String, val icon: Int, val color: String, val isSelected: Boolean = false
    )
}
