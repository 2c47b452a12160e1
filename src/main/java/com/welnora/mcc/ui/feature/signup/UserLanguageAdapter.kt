/*
 * Binds a list of plain language-name strings, one label per position. The list is fixed at
 * construction, so showing other languages needs a new adapter.
 */
package com.welnora.mcc.ui.feature.signup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.databinding.LanguageLayoutItemHomeBinding

/**
 * Shows the names of a user's languages as a row of small labels.
 */
class UserLanguageAdapter(private val languages: List<String>) :
    RecyclerView.Adapter<UserLanguageAdapter.ViewHolder>() {

    class ViewHolder(val binding: LanguageLayoutItemHomeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToParent is false because RecyclerView attaches the row itself.
         */
        return ViewHolder(LanguageLayoutItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.languageName.text = languages[position]
    }
}
