/*
 * Renders the home screen's list of ActiveUserModel rows. ListAdapter diffs submitted lists, and
 * each bind rewrites the whole row from the model: avatar, name, rating, presence, languages,
 * action buttons and friend icon. The constructor's AdapterType decides which call and chat
 * buttons show. Clicks go through the nullable callback fields the host sets, and a null callback
 * makes that click do nothing.
 */
package com.welnora.mcc.ui.feature.home.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welnora.mcc.R
import com.welnora.mcc.data.remote.domain.ActiveUserModel
import com.welnora.mcc.databinding.FragmentHomeListItemLayoutBinding
import com.welnora.mcc.ui.feature.call.util.RoomData
import com.welnora.mcc.ui.feature.home.base.AdapterType
import com.welnora.mcc.ui.feature.signup.UserLanguageAdapter

class ActiveUsersAdapter(private val type: AdapterType) :
    ListAdapter<ActiveUserModel, ActiveUsersAdapter.ViewHolder>(DiffCallback) {

    /**
     * Fired by the voice-call button (btnCall), not by the avatar image, and only when the user's
     * isCallActive is true.
     */
    var onAvatarClick: ((ActiveUserModel) -> Unit)? = null
    var onVideoClick: ((ActiveUserModel) -> Unit)? = null

    var onChatClick: ((ActiveUserModel) -> Unit)? = null
    var onFriendClick: ((ActiveUserModel) -> Unit)? = null

    var onLanguageClick: ((ActiveUserModel) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(FragmentHomeListItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = getItem(position)

        val binding = holder.binding
        val ctx = binding.root.context

        // An empty nickname falls back to userName; the first character is upper-cased later, so
        // "sam" shows as "Sam".
        val name = user.nickname.ifEmpty { user.userName }
        val age = user.ageGroupName

        // Users without a URL get the default avatar directly; with a URL, the same drawable
        // covers loading and load errors.
        if (user.profileImageUrl.isNotEmpty()) {
            Glide.with(ctx)
                .load(user.profileImageUrl)
                .error(R.drawable.icc_pp)
                .placeholder(R.drawable.icc_pp)
                .into(binding.img_profilePic)
        } else {
            binding.img_profilePic.setImageResource(R.drawable.icc_pp)
        }

        // VIDEO shows only the video-call button and any other non-ALL type only the voice-call
        // button, with chat on btnChat; ALL uses the imgChat icon instead.
        if (type != AdapterType.ALL) {
            binding.btnCall.isVisible = type != AdapterType.VIDEO
            binding.btnVideoCall.isVisible = type == AdapterType.VIDEO

            binding.imgChat.isVisible = false
            binding.btnChat.isVisible = true
        } else {
            binding.btnVideoCall.isVisible = true
            binding.imgChat.isVisible = true
            binding.btnChat.isVisible = false
        }

        // The rating badge is hidden when totalRatings is null or zero, since null counts as 0.0.
        binding.textView45.isVisible = (user.totalRatings ?: 0.0f) > 0f
        binding.textView45.text = "⭐ ${user.totalRatings?.let { RoomData.formatRating(it) }} "

        val formattedName = name.replaceFirstChar { it.uppercaseChar() }
        binding.textViewUserName.text = formattedName
        binding.textViewAgeGroup.text = age

        binding.imageViewFlag.isVisible = user.isVerified

        binding.imgGender.setImageResource(
            if (user.gender == "Male") R.drawable.ic_male_2_new else R.drawable.ic_female_new2
        )
        val status = user.status
        val isCallActive = user.isBusy

        // Busy wins over presence: a busy user gets a red dot while the text still reads Online,
        // and only a non-busy Online user gets green. Status strings match ignoring case.
        if (status.equals("Online", ignoreCase = true) && !isCallActive) {
            binding.statusView.setColorFilter(ctx.getColor(R.color.green), PorterDuff.Mode.MULTIPLY)
            binding.textViewStatus.text = "Online"
        } else if (isCallActive) {
            binding.statusView.setColorFilter(ctx.getColor(R.color.red), PorterDuff.Mode.MULTIPLY)
            binding.textViewStatus.text = "Online"
        } else if (status.equals("Offline", ignoreCase = true)) {
            binding.statusView.setColorFilter(ctx.getColor(R.color.gray), PorterDuff.Mode.MULTIPLY)
            binding.textViewStatus.text = "Offline"
        } else if (status.equals("Away", ignoreCase = true)) {
            binding.statusView.setColorFilter(ctx.getColor(R.color.away), PorterDuff.Mode.MULTIPLY)
            binding.textViewStatus.text = "Away"
        }

        // Each bind gives the nested row a fresh horizontal layout manager and a new
        // UserLanguageAdapter holding only the language names.
        binding.rvUserLanguage.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
        val languages = user.languages.map { it.name }
        binding.rvUserLanguage.adapter = UserLanguageAdapter(languages)


        // Disabled actions are dimmed to 40% alpha. setOnClickListener below makes a view
        // clickable again, so the flag check inside each listener is what actually blocks the
        // click.
        binding.btnChat.alpha = if (user.isTextActive) 1f else 0.4f
        binding.btnChat.isClickable = user.isTextActive

        binding.imgChat.alpha = if (user.isTextActive) 1f else 0.4f
        binding.imgChat.isClickable = user.isTextActive


        binding.btnCall.alpha = if (user.isCallActive) 1f else 0.4f
        binding.btnCall.isClickable = user.isCallActive

        binding.btnVideoCall.alpha = if (user.isVideoCallActive) 1f else 0.4f
        binding.btnVideoCall.isClickable = user.isVideoCallActive


        val status2 = user.userClubStatus

        // Checks run in order on substrings: Unknown gives ic_new_friend, Pending or Accepted give
        // ic_add_user, any other text without Rejected or Removed also gives ic_add_user, and
        // Rejected or Removed fall to ic_new_friend; e.g. "Blocked" shows ic_add_user.
        binding.addFriend.setImageResource(
            when {
                status2.contains("Unknown") -> R.drawable.ic_new_friend

                status2.contains("Pending") ||
                        status2.contains("Accepted") -> R.drawable.ic_add_user

                !status2.contains("Rejected") &&
                        !status2.contains("Removed") -> R.drawable.ic_add_user

                else -> R.drawable.ic_new_friend
            })

        binding.btnChat.setOnClickListener {
            if (user.isTextActive) onChatClick?.invoke(user)
        }

        binding.imgChat.setOnClickListener {
            if (user.isTextActive) onChatClick?.invoke(user)
        }

        binding.btnCall.setOnClickListener {
            if (user.isCallActive) onAvatarClick?.invoke(user)
        }

        binding.btnVideoCall.setOnClickListener {
            if (user.isVideoCallActive) onVideoClick?.invoke(user)
        }

        binding.addFriend.setOnClickListener {
            onFriendClick?.invoke(user)
        }

        binding.frameLayout2.setOnClickListener {
            onLanguageClick?.invoke(user)
        }
    }

    inner class ViewHolder(val binding: FragmentHomeListItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows are matched by uniqueId and redrawn only when equals reports a change, so a user with a
     * new status but the same uniqueId is rebound in place.
     */
    object DiffCallback : DiffUtil.ItemCallback<ActiveUserModel>() {
        override fun areItemsTheSame(oldItem: ActiveUserModel, newItem: ActiveUserModel): Boolean {
            return oldItem.uniqueId == newItem.uniqueId
        }

        override fun areContentsTheSame(oldItem: ActiveUserModel, newItem: ActiveUserModel): Boolean {
            return oldItem == newItem
        }
    }
}
