/*
 * Shows a list of friends in a RecyclerView. Each row has an avatar or a gender placeholder, a
 * presence status, languages, gender and age group, a country flag, and buttons to call, chat,
 * view the picture or remove the friend. setFriends replaces the whole list. bindFragment must run
 * before any button in a row is tapped, because the click handlers use the bound HomeActivity and
 * MyClubFragment. A call first stores the peer's details in TwilioCallingService and then asks
 * HomeActivity to dial. A chat opens ChatActivity with a RecentHistoryModel serialized by Gson.
 */
package com.welnora.mcc.adapters

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson
import com.welnora.mcc.R
import com.welnora.mcc.activities.ChatActivity
import com.welnora.mcc.activities.HomeActivity
import com.welnora.mcc.activities.ImageViewActivity
import com.welnora.mcc.app.App
import com.welnora.mcc.fragments.MyClubFragment
import com.welnora.mcc.models.ActiveUserModel
import com.welnora.mcc.models.RecentHistoryModel
import com.welnora.mcc.twilio.TwilioCallingService
import com.welnora.mcc.utils.Util
import com.welnora.mcc.widgets.ElasticLayout

class MyFriendsAdapter : RecyclerView.Adapter<MyFriendsAdapter.ViewHolder>() {
    /**
     * Holds a copy of the last list passed to setFriends. It starts empty, so getItemCount returns
     * 0 until data arrives.
     */
    private var contacts: List<ActiveUserModel> = mutableListOf()

    private var itemClick: ((String) -> Unit)? = null
    fun setItemClick(action: (String) -> Unit) {
        this.itemClick = action
    }

    fun setFriends(friends: List<ActiveUserModel>) {
        // The list is copied, so later changes to the caller's list do not affect the rows until
        // setFriends is called again. notifyDataSetChanged rebinds every row because no diff is
        // computed.
        this.contacts = friends.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    private fun getItemAt(index: Int): ActiveUserModel {
        return contacts[index]
    }

    /**
     * These are set only by bindFragment. A click handler that fires before bindFragment has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: HomeActivity
    private lateinit var myClubFragment: MyClubFragment
    fun bindFragment(fragment: MyClubFragment) {
        // The cast requires the fragment to be hosted by a HomeActivity, otherwise it throws
        // ClassCastException. requireActivity also throws if the fragment is not attached.
        activity = fragment.requireActivity() as HomeActivity
        myClubFragment = fragment
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            Util.inflate(parent, R.layout.fragment_myclub_list_item_layout)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItemAt(position)


        val profile_pic = model.profileImageUrl;
        // Both image views get their visibility set in each branch, because a recycled holder may
        // still carry the previous row's state. A non-empty URL is loaded circle-cropped with a
        // cross-fade.
        if (!profile_pic.isNullOrEmpty()) {
            holder.itemView.findViewById<ImageView>(R.id.img_placeHolder).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.img_profilePic).visibility = View.VISIBLE

            Glide.with(holder.itemView.context)
                .load(model.profileImageUrl)
                .transform(CircleCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.itemView.findViewById(R.id.img_profilePic))
        } else {

            holder.itemView.findViewById<ImageView>(R.id.img_placeHolder).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.img_profilePic).visibility = View.GONE

            // Only the exact string "Male" selects the male icon. Any other value, including null,
            // gets the female icon.
            val resource =
                 if (model.gender ==  "Male")
                     R.drawable.ic_item_male
                    else
                     R.drawable.ic_item_female

            holder.itemView.findViewById<ImageView>(R.id.img_placeHolder).setImageResource(
                resource
            )
        }


        holder.itemView.findViewById<TextView>(R.id.textViewStatus).visibility = View.VISIBLE
        val context = holder.itemView.context
        // The order of the branches matters. For example, status "Away" with isBusy true fails the
        // first check, then matches the second and shows red "Busy", so it never reaches the Away
        // branch. "Offline" shows an empty, transparent label.
        if (Util.isEqualTo(model.status, "Online") && !model.isBusy) {
            holder.itemView.findViewById<TextView>(R.id.textViewStatus)
                .setTextColor(Util.findColor(context, R.color.green))
            holder.itemView.findViewById<TextView>(R.id.textViewStatus).text = "Online"
        } else if ((Util.isEqualTo(model.status, "Online") ||
                    Util.isEqualTo(model.status, "Away")) && model.isBusy
        ) {
            holder.itemView.findViewById<TextView>(R.id.textViewStatus)
                .setTextColor(Util.findColor(context, R.color.red))
            holder.itemView.findViewById<TextView>(R.id.textViewStatus).text = "Busy"
        } else if (Util.isEqualTo(model.status, "Offline")) {
            holder.itemView.findViewById<TextView>(R.id.textViewStatus)
                .setTextColor(Color.TRANSPARENT)
            holder.itemView.findViewById<TextView>(R.id.textViewStatus).text = ""
        } else if (Util.isEqualTo(model.status, "Away")) {
            holder.itemView.findViewById<TextView>(R.id.textViewStatus)
                .setTextColor(Util.findColor(context, R.color.away))
            holder.itemView.findViewById<TextView>(R.id.textViewStatus).text = "Away"
        }

        // An unavailable action is dimmed to 40% opacity and marked not clickable.
        holder.itemView.findViewById<ElasticLayout>(R.id.btnChat).alpha =
            if (!model.isTextActive) 0.4f else 1.0f

        holder.itemView.findViewById<ElasticLayout>(R.id.btnCall).alpha =
            if (model.isCallActive) 1.0f else 0.4f

        holder.itemView.findViewById<ElasticLayout>(R.id.btnChat).isClickable = model.isTextActive
        holder.itemView.findViewById<ElasticLayout>(R.id.btnCall).isClickable = model.isCallActive

        if (model.languages.isNotEmpty()) {
            // For example, languages named English and Spanish produce "English | Spanish". An
            // empty list clears the text so a recycled row shows no stale languages.
            val joinToString = model.languages.joinToString(" | ") { langModel -> langModel.name }
            holder.itemView.findViewById<TextView>(R.id.textViewLang).text = joinToString
        } else {
            holder.itemView.findViewById<TextView>(R.id.textViewLang).text = ""
        }

        // The nickname is used when present, otherwise the user name. This same value is shown in
        // the row and passed to the call, chat and image viewer.
        val name = if (model.nickname.isNullOrEmpty()) model.userName else model.nickname

        holder.itemView.findViewById<TextView>(R.id.textViewUserName).text = name

        // For example, gender "female" with ageGroupName "18-24" renders "F | 18-24". A null or
        // empty gender renders "N".
        holder.itemView.findViewById<TextView>(R.id.textViewAgeGroup).text =
            "${getSortGender(model.gender)} | ${model.ageGroupName}"

        if (!model.countryCode2.isNullOrEmpty()) {
            // If App finds no country for the code, the flag's visibility and image are left
            // unchanged.
            val countryModel = App.get().getCountryFromCode(model.countryCode2!!)
            countryModel?.let {
                holder.itemView.findViewById<AppCompatImageView>(R.id.imageViewFlag).visibility =
                    View.VISIBLE
                Glide.with(holder.itemView.context).load(it.flagID).circleCrop().into(
                    holder.itemView.findViewById(
                        R.id.imageViewFlag
                    )
                )

            }
        } else {
            holder.itemView.findViewById<AppCompatImageView>(R.id.imageViewFlag).visibility =
                View.INVISIBLE

        }

        holder.itemView.findViewById<ElasticLayout>(R.id.btnCall).setOnClickListener {
            // The peer's display name, gender and picture are stored in TwilioCallingService
            // before HomeActivity.dial receives the uniqueId as a string.
            TwilioCallingService.setUserInfo(
                TwilioCallingService.UserInfo(
                    name,
                    model.gender,
                    model.profileImageUrl
                )
            )
            activity.dial(model.uniqueId.toString())
        }

        holder.itemView.findViewById<ElasticLayout>(R.id.btnChat).setOnClickListener {
            // Fields that a friend row does not have are filled with empty strings and 0. The
            // model is sent to ChatActivity as JSON under the "data" extra.
            val recentHistoryModel = RecentHistoryModel(
                model.uniqueId, model.profileImageUrl,
                model.userName, model.gender, model.status,
                "", 0, "", model.userType, name
            )
            activity.startActivity(
                Intent(activity, ChatActivity::class.java)
                    .putExtra(
                        "data",
                        Gson().toJson(recentHistoryModel, RecentHistoryModel::class.java)
                    )
            )
        }

        // This can only be tapped when a profile URL exists, because otherwise this view is GONE.
        holder.itemView.findViewById<ImageView>(R.id.img_profilePic).setOnClickListener {
            activity.startActivity(
                Intent(activity, ImageViewActivity::class.java)
                    .putExtra("url", model.profileImageUrl)
                    .putExtra("name", name)
            )
        }

        holder.itemView.findViewById<ElasticLayout>(R.id.btnRemoveUser).setOnClickListener {
            // Removal is handed to the fragment, which shows its own dialog for this model.
            myClubFragment.showRemoveUserDialog(model)
        }
    }

    /**
     * The return type is Any because it yields either the String "N" or a Char. The string
     * template renders either one.
     */
    private fun getSortGender(gender: String?): Any {
        return if(gender.isNullOrEmpty()) "N" else gender[0].uppercaseChar()
    }


    /**
     * The holder keeps no view references, so every bind looks its views up with findViewById.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
