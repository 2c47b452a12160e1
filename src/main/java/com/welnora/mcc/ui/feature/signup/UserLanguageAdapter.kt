package com.welnora.mcc.ui.feature.signup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.databinding.LanguageLayoutItemHomeBinding

/**
 * The languages a user speaks, one label each, in the rows of the host and friend lists.
 */
class UserLanguageAdapter(private val languages: List<String>) : RecyclerView.Adapter<UserLanguageAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LanguageLayoutItemHomeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LanguageLayoutItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.languageName.text = languages[position]
    }

    override fun getItemCount(): Int = languages.size
}
