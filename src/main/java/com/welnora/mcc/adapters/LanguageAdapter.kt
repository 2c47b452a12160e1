/*
 * Lists languages and lets the user toggle at most three of them as selected. The selection holds
 * the model objects themselves; each tap adds or removes the tapped language, rebinds every row so
 * text color, background and check mark follow, and then hands the tapped language to the click
 * callback. getSelectedLanguages reports only ids. setLanguages swaps the list without clearing
 * the selection.
 */
package com.welnora.mcc.adapters

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.R
import com.welnora.mcc.models.UserDetailsModel
import com.welnora.mcc.utils.Util
import com.welnora.mcc.widgets.ElasticLayout

class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    private var languages = listOf<UserDetailsModel>()
    /**
     * Kept in tap order; contains and remove rely on UserDetailsModel equality, so a language from
     * a new list only counts as selected if it equals the stored one.
     */
    private val selectedLanguages = mutableListOf<UserDetailsModel>()
    private var itemClick: ((UserDetailsModel) -> Unit)? = null

    fun setLanguages(languages: List<UserDetailsModel>) {
        this.languages = languages
        notifyDataSetChanged()
    }

    fun setItemClick(action: (UserDetailsModel) -> Unit) {
        itemClick = action
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = languages.size

    /**
     * Returns ids in the order the languages were chosen, for example [5, 2] if 5 was tapped
     * before 2.
     */
    fun getSelectedLanguages() = selectedLanguages.map { it.id }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(Util.inflate(parent, R.layout.language_item_layout))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.apply {
            findViewById<TextView>(R.id.languageName).text = languages[position].name
            // Both branches set all three views because rows are recycled and would otherwise keep
            // another row's selected look.
            if (selectedLanguages.contains(languages[position])) {
                findViewById<TextView>(R.id.languageName).setTextColor(
                    ContextCompat.getColor(context,
                        R.color.colorWhite)
                )
                findViewById<ElasticLayout>(R.id.langContainer).setBackgroundResource(R.drawable.selected_background)
                findViewById<ImageView>(R.id.imgSelected).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.languageName).setTextColor(
                    ContextCompat.getColor(context,
                        R.color.textColor)
                )
                findViewById<ElasticLayout>(R.id.langContainer).setBackgroundResource(R.drawable.edit_text_bg)
                findViewById<ImageView>(R.id.imgSelected).visibility = View.INVISIBLE
            }

            // The position is captured at bind time; this stays valid because every change
            // triggers a full rebind.
            findViewById<ElasticLayout>(R.id.langContainer).setOnClickListener {
                val selectedLanguage = languages[position]
                // With three already selected, tapping a fourth only shows the toast and leaves
                // the selection unchanged, while tapping one of the three still removes it.
                if (selectedLanguages.size == 3 && !selectedLanguages.contains(selectedLanguage)) {
                    Util.getToast(context, "You can choose only 3 languages")
                        .apply {
                            setGravity(Gravity.CENTER_HORIZONTAL, 0, 0)
                        }.show()
                } else {
                    if (selectedLanguages.contains(selectedLanguage))
                        selectedLanguages.remove(selectedLanguage)
                    else
                        selectedLanguages.add(selectedLanguage)
                }
                // Runs even when the cap rejected the tap, and the callback below still receives
                // the tapped language in that case.
                notifyDataSetChanged()
                itemClick?.invoke(languages[position])
            }
        }
    }
}
