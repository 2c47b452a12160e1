/*
 * Binds each ActiveUserModel into a club list row showing the avatar, presence, verified flag,
 * gender, rating, languages and action buttons. As a ListAdapter it diffs each submitted list with
 * DiffCallback, matching rows by uniqueId. Clicks are passed to five nullable listener properties
 * set by the owner, and a click does nothing while its listener is unset.
 */
package com.welnora.mcc.ui.feature.home.club

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welnora.mcc.R
import com.welnora.mcc.data.remote.domain.ActiveUserModel
import com.welnora.mcc.data.repository.ActiveUsersRepository
import com.welnora.mcc.databinding.FragmentMyclubListItemLayoutBinding
import com.welnora.mcc.ui.feature.call.util.RoomData
import com.welnora.mcc.ui.feature.signup.UserLanguageAdapter

class MyFriendsAdapter(
  val userRepository: ActiveUsersRepository
) : ListAdapter<ActiveUserModel, MyFriendsAdapter.ViewHolder>(DiffCallback) {

  // Callbacks for the item's action buttons, each receiving the clicked user
  var firstActionListener: ((ActiveUserModel) -> Unit)? = null
  /**
   * As wired in onBindViewHolder, the first fires for audio call, the second for video call, the
   * third for either chat view, the fourth for a tap on frameLayout2 and the fifth for unfriend.
   */
  var secondActionListener: ((ActiveUserModel) -> Unit)? = null
  var thirdActionListener: ((ActiveUserModel) -> Unit)? = null
  var fourthActionListener: ((ActiveUserModel) -> Unit)? = null
  var fifthActionListener: ((ActiveUserModel) -> Unit)? = null
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = FragmentMyclubListItemLayoutBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val user = getItem(position)
    val binding = holder.binding
    val ctx = binding.root.context

    // An empty nickname falls back to userName, so nickname "" with userName "sam" shows "sam".
    val displayName = user.nickname.ifEmpty { user.userName }
    // Glide shows icc_pp while the image loads and if it fails, and an empty URL sets icc_pp
    // directly.
    if (user.profileImageUrl.isNotEmpty()) {
      binding.imgProfilePic.visibility = View.VISIBLE
      Glide.with(ctx)
        .load(user.profileImageUrl)
        .placeholder(R.drawable.icc_pp)
        .error(R.drawable.icc_pp)
        .into(binding.imgProfilePic)
    } else {
      binding.imgProfilePic.setImageResource(R.drawable.icc_pp)
    }

    // Status logic
    when {
      // Order matters: a busy user fails the first branch and gets red with the text "Online"
      // whatever the status is. A status outside these four values sets neither the colour nor the
      // text.
      user.status == "Online" && !user.isBusy -> {
        binding.statusView.setColorFilter(ctx.getColor(R.color.green), PorterDuff.Mode.MULTIPLY)
        binding.textViewStatus.text = "Online"
      }

      user.isBusy -> {
        binding.statusView.setColorFilter(ctx.getColor(R.color.red), PorterDuff.Mode.MULTIPLY)
        binding.textViewStatus.text = "Online"
      }

      user.status == "Offline" -> {
        binding.statusView.setColorFilter(ctx.getColor(R.color.gray), PorterDuff.Mode.MULTIPLY)
        binding.textViewStatus.text = "Offline"
      }

      user.status == "Away" -> {
        binding.statusView.setColorFilter(ctx.getColor(R.color.away), PorterDuff.Mode.MULTIPLY)
        binding.textViewStatus.text = "Away"
      }
    }

    binding.imageViewFlag.visibility = if (user.isVerified) View.VISIBLE else View.GONE
    binding.textViewUserName.text = displayName
    binding.textViewAgeGroup.text = user.ageGroupName
    // Only the exact string "Male" gets the male icon, and any other value, including a different
    // case, gets the female icon.
    binding.imgGender.setImageResource(
        if (user.gender == "Male") R.drawable.ic_male_2_new
        else R.drawable.ic_female_new2
    )
    // A null rating counts as 0, so the label is visible only for ratings above zero.
    val totalRating = user.totalRatings
    binding.textView45.visibility =
        if ((totalRating?:0f) > 0f) View.VISIBLE
        else View.GONE
    binding.textView45.text = "⭐ ${totalRating?.let { RoomData.toFloatToInt(it) }} "


    // The language list's layout manager and adapter are rebuilt on every bind from the user's
    // language names.
    binding.rvUserLanguage.layoutManager =
      LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
    binding.rvUserLanguage.adapter = UserLanguageAdapter(user.languages.map { it.name })

    // With text off, both chat views are dimmed to 0.4 alpha and marked non-clickable.
    val isTextOn = user.isTextActive
    binding.btnChat.alpha = if (isTextOn) 1f else 0.4f
    binding.btnChat.isClickable = isTextOn

    binding.imgChat.alpha = if (isTextOn) 1f else 0.4f
    binding.imgChat.isClickable = isTextOn


    // Calls need both the feature flag and a status of exactly "Online"; for example, an "Away"
    // user with isCallActive true gets a dimmed button.
    binding.btnCall.alpha = if (user.isCallActive && user.status == "Online") 1f else 0.4f
    binding.btnCall.isClickable = user.isCallActive && user.status == "Online"

    binding.btnVideoCall.alpha = if (user.isVideoCallActive && user.status == "Online") 1f else 0.4f
    binding.btnVideoCall.isClickable = user.isVideoCallActive && user.status == "Online"


    // setOnClickListener makes a view clickable again, undoing the isClickable = false above, so
    // each listener rechecks its condition before invoking.
    binding.btnCall.setOnClickListener {
      if (user.isCallActive && user.status == "Online") firstActionListener?.invoke(user)
    }

    binding.btnVideoCall.setOnClickListener {
      if (user.isVideoCallActive && user.status == "Online") secondActionListener?.invoke(user)
    }

    binding.btnChat.setOnClickListener {
      if (isTextOn) thirdActionListener?.invoke(user)
    }

    binding.imgChat.setOnClickListener {
      if (isTextOn) thirdActionListener?.invoke(user)
    }

    // Unfriend and the frameLayout2 tap have no condition and fire whenever their listener is set.
    binding.btnUnfriend.setOnClickListener {
      fifthActionListener?.invoke(user)
    }

    binding.frameLayout2.setOnClickListener {
      fourthActionListener?.invoke(user)
    }
  }

  inner class ViewHolder(val binding: FragmentMyclubListItemLayoutBinding) :
    RecyclerView.ViewHolder(binding.root)

  /**
   * Rows count as the same item when their uniqueId values match, and as unchanged when the models
   * are equal by ==.
   */
  object DiffCallback : DiffUtil.ItemCallback<ActiveUserModel>() {
    override fun areItemsTheSame(oldItem: ActiveUserModel, newItem: ActiveUserModel) = oldItem.uniqueId == newItem.uniqueId
    override fun areContentsTheSame(oldItem: ActiveUserModel, newItem: ActiveUserModel) = oldItem == newItem
  }
}
