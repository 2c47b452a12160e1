/*
 * Binds pending friend requests into rows that show the profile picture, verified flag, spoken
 * languages in a nested horizontal list, gender icon, name, age group, rating and category. Each
 * row's accept, reject and profile picture views get a FriendsRequestClickListener with types 0, 1
 * and 2. The three PendingRequestClickHandler fields are assigned by callers. Callers also fill
 * users directly.
 */
package com.welnora.mcc.ui.feature.home.club

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welnora.mcc.R
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.data.remote.domain.ActiveUserModel
import com.welnora.mcc.databinding.FragmentMyclubListRequestItemLayoutBinding
import com.welnora.mcc.ui.feature.call.util.RoomData
import com.welnora.mcc.ui.feature.signup.UserLanguageAdapter

class FriendsRequestAdapter : RecyclerView.Adapter<FriendsRequestAdapter.ViewHolder>() {

    /**
     * A fixed list that callers mutate in place. The adapter never notifies itself of changes, so
     * callers must do so.
     */
    val users: ArrayList<ActiveUserModel> = arrayListOf()

    var profileListener: PendingRequestClickHandler? = null
    var acceptListener: PendingRequestClickHandler? = null
    var rejectListener: PendingRequestClickHandler? = null

    inner class ViewHolder(val binding: FragmentMyclubListRequestItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.apply {

            val data = users[position]

            val context = root.context

            // Glide loads the profile URL when it is non-empty; otherwise the default picture is shown.
            if (data.profileImageUrl.isNotEmpty()) {
                Glide.with(context)
                    .load(data.profileImageUrl)
                    .error(R.drawable.icc_pp)
                    .placeholder(R.drawable.icc_pp)
                    .into(imgProfilePic)
            } else {
                // Clearing cancels any Glide load still running for a recycled row, so an earlier
                // user's picture cannot replace the default image later.
                Glide.with(context).clear(imgProfilePic)
                imgProfilePic.setImageResource(R.drawable.icc_pp)
            }

            imageViewFlag.visibility = if (data.isVerified) View.VISIBLE else View.GONE

            // A new layout manager and language adapter are created on every bind. The names are
            // copied into an ArrayList for UserLanguageAdapter.
            rvUserLanguage.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            rvUserLanguage.adapter =
                UserLanguageAdapter(data.languages.map { lang -> lang.name }
                    .let { ArrayList(it) })

            this.imgGender.setImageResource(
                if (data.gender == "Male") R.drawable.ic_male_2_new else R.drawable.ic_female_new2
            )
            // Falls back to userName when the nickname is empty.
            this.textViewUserName.text =
                if (data.nickname.isNotEmpty()) data.nickname else data.userName
            this.textViewAgeGroup.text = data.ageGroupName
            // A null rating counts as zero, so the rating stays GONE unless it is above zero. This
            // means the text below is only visible when a rating exists.
            textViewRating.visibility =
                if ((data.totalRatings ?: 0f) > 0) View.VISIBLE else View.GONE
            textViewRating.text =
                "⭐ ${data.totalRatings?.let { RoomData.formatRating(it) }} "

            with(this.textView45) {
                // INVISIBLE keeps the category's space in the layout when it is empty, unlike
                // GONE.
                visibility =
                    if (data.category.isEmpty()) View.INVISIBLE else View.VISIBLE
                text = data.category
            }

            // Click type 0 is accept, 1 is reject and 2 is the profile picture.
            this.btnAccept.setOnClickListener(FriendsRequestClickListener(this@FriendsRequestAdapter , data , 0))
            this.btnReject.setOnClickListener(FriendsRequestClickListener(this@FriendsRequestAdapter , data , 1))
            this.imgProfilePic.setOnClickListener(FriendsRequestClickListener(this@FriendsRequestAdapter , data , 2))

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = AppUtils.inflateView(
            parent,
            R.layout.fragment_myclub_list_request_item_layout,
            parent,
            false
        )
        val binding = FragmentMyclubListRequestItemLayoutBinding.bind(view)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return users.size
    }
}
