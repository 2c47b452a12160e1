/*
 * Feeds a RecyclerView of active users on the home screen. setUsers copies the list and redraws
 * all rows, and onBindViewHolder fills each row with an avatar or gender placeholder, a country
 * flag, presence status, a club icon, languages and a name, then wires the chat, call, add-friend
 * and photo taps. bindFragment must run before any tap is handled, because those handlers read the
 * lateinit fragment and activity it sets, and reading them earlier throws. Chat and photo taps
 * start activities with extras, calls go through the activity's dial, and a sent friend request
 * calls the fragment's getUsers.
 */
package com.welnora.mcc.adapters

import android.annotation.SuppressLint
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
import com.hbb20.CCPCountry
import com.welnora.mcc.R
import com.welnora.mcc.activities.ChatActivity
import com.welnora.mcc.activities.HomeActivity
import com.welnora.mcc.activities.ImageViewActivity
import com.welnora.mcc.app.App
import com.welnora.mcc.dialogs.SendFriendRequestDialog
import com.welnora.mcc.fragments.HomeFragment
import com.welnora.mcc.models.ActiveUserModel
import com.welnora.mcc.models.RecentHistoryModel
import com.welnora.mcc.twilio.TwilioCallingService
import com.welnora.mcc.utils.Util
import com.welnora.mcc.widgets.ElasticLayout

class ActiveUsersAdapter : RecyclerView.Adapter<ActiveUsersAdapter.ViewHolder>() {
    private var activeUsers: List<ActiveUserModel> = ArrayList()
    private var itemClick: ((ActiveUserModel) -> Unit)? = null
    /**
     * Set by bindFragment and read only when a friend request dialog reports back.
     */
    private lateinit var fr: HomeFragment
    private lateinit var activity: HomeActivity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            Util.inflate(parent, R.layout.fragment_home_list_item_layout)
        )
    }
    fun bindFragment(fragment: HomeFragment){
          this.fr = fragment
          // Throws when the fragment has no activity or its activity is not a HomeActivity, so
          // bind only while the fragment is attached.
          this.activity = fragment.activity as HomeActivity
    }

    fun setUsers(users: List<ActiveUserModel>) {
        // Copies the caller's list, so later edits to that list do not reach the adapter without
        // another setUsers call; notifyDataSetChanged then rebinds every row.
        activeUsers = users.toMutableList()
        notifyDataSetChanged()
    }

    fun setItemClick(action: (ActiveUserModel) -> Unit) {
        itemClick = action
    }

    override fun getItemCount(): Int {
        return activeUsers.size
    }

    private fun getItemAt(index: Int): ActiveUserModel {
        return activeUsers[index]
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = getItemAt(position)
        // Rows are recycled, so every view state set below is set again on each bind rather than
        // assumed from the layout.
        holder.itemView.findViewById<TextView>(R.id.textViewStatus).visibility = View.VISIBLE
        if (!user.profileImageUrl.isNullOrEmpty()) {
            holder.itemView.findViewById<ImageView>(R.id.img_placeHolder).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.img_profilePic).visibility = View.VISIBLE
            val requestBuilder = Glide.with(holder.itemView.context)
                .load(user.profileImageUrl)
                .transform(CircleCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
            requestBuilder.into(holder.itemView.findViewById(R.id.img_profilePic))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.img_placeHolder).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.img_profilePic).visibility = View.GONE
            // The match is case-sensitive: "Male" gets the male icon, while "male", null or any
            // other value falls to the female icon.
            val sex = if (user.gender == "Male") R.drawable.ic_item_male else R.drawable.ic_item_female
            holder.itemView.findViewById<ImageView>(R.id.img_placeHolder).setImageResource(sex)
        }
        // A nickname is shown when present. An empty or null nickname falls back to userName, and
        // that choice is also passed to chat, call and the image viewer.
        val name = if (user.nickname.isNullOrEmpty()) user.userName else user.nickname
        val userName = name
        if (user.countryCode2.isNullOrEmpty())
            // INVISIBLE rather than GONE keeps the flag's space, so names line up whether or not a
            // flag is shown.
            holder.itemView.findViewById<AppCompatImageView>(R.id.imageViewFlag).visibility =
                View.INVISIBLE
        else {
            val ct: CCPCountry? = App.get().getCountryFromCode(user.countryCode2)
            if (ct != null) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.imageViewFlag).visibility =
                    View.VISIBLE
                Glide.with(holder.itemView.context)
                    .load(ct.flagID)
                    .circleCrop()
                    .into(holder.itemView.findViewById(R.id.imageViewFlag))
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.imageViewFlag).visibility =
                    View.INVISIBLE
            }
        }
        val ctx = holder.itemView.context
        // Busy outranks presence. Online and not busy shows green "Online", while Online or Away
        // with isBusy shows red "Busy". Offline clears the text, and Away alone shows "Away". Any
        // other status leaves the previous text in place.
        if (Util.isEqualTo(user.status, "Online") && !user.isBusy) {
            holder.itemView.findViewById<TextView>(R.id.textViewStatus)
                .setTextColor(Util.findColor(ctx, R.color.green))
            holder.itemView.findViewById<TextView>(R.id.textViewStatus).text = "Online"
        } else if ((Util.isEqualTo(user.status, "Online") ||
                    Util.isEqualTo(user.status, "Away")) && user.isBusy
        ) {
            holder.itemView.findViewById<TextView>(R.id.textViewStatus).setTextColor(
                Util.findColor(
                    ctx,
                    R.color.red
                )
            )
            holder.itemView.findViewById<TextView>(R.id.textViewStatus).text = "Busy"
        } else if (Util.isEqualTo(user.status, "Offline")) {
            holder.itemView.findViewById<TextView>(R.id.textViewStatus).setTextColor(
                Color.TRANSPARENT
            )
            holder.itemView.findViewById<TextView>(R.id.textViewStatus).text = ""
        } else if (Util.isEqualTo(user.status, "Away")) {
            holder.itemView.findViewById<TextView>(R.id.textViewStatus)
                .setTextColor(Util.findColor(ctx, R.color.away))
            holder.itemView.findViewById<TextView>(R.id.textViewStatus).text = "Away"
        }
        // setOnClickListener below marks these views clickable again, so the early return inside
        // each listener is what ignores taps on inactive buttons. The 0.4 alpha only dims them.
        holder.itemView.findViewById<ElasticLayout>(R.id.btnChat).alpha=if (user.isTextActive) 1f else 0.4f
        holder.itemView.findViewById<ElasticLayout>(R.id.btnChat).isClickable=user.isTextActive
        holder.itemView.findViewById<ElasticLayout>(R.id.btnCall).alpha=if (user.isCallActive) 1f else 0.4f
        holder.itemView.findViewById<ElasticLayout>(R.id.btnCall).isClickable=user.isCallActive
        holder.itemView.findViewById<AppCompatImageView>(R.id.imgIcon).setImageResource(getIcon(user.userClubStatus))
        if (user.languages.isNotEmpty()) {
          // For languages named English and Hindi, the line reads "English | Hindi".
          val langText = user.languages.joinToString(" | ") { it.name }
          holder.itemView.findViewById<TextView>(R.id.textViewLang).text = langText
        } else {
          holder.itemView.findViewById<TextView>(R.id.textViewLang).text = ""
        }
        holder.itemView.findViewById<TextView>(R.id.textViewUserName).text = userName
        // For gender "female" and age group "18-25", this shows "F | 18-25". A null or empty
        // gender gives "N".
        holder.itemView.findViewById<TextView>(R.id.textViewAgeGroup).text = "${getSortGender(user.gender)} | ${user.ageGroupName}"

        holder.itemView.findViewById<ElasticLayout>(R.id.btnChat).setOnClickListener {
            if (!user.isTextActive) return@setOnClickListener
            // Packs the user into a RecentHistoryModel with empty or zero filler for the fields
            // that hold no chat history yet. It is sent as a Gson JSON string under the "data"
            // extra.
            val model = RecentHistoryModel(user.uniqueId, user.profileImageUrl, user.userName, user.gender, user.status, "", 0, "", user.userType, name)
            activity.startActivity(Intent(activity, ChatActivity::class.java).putExtra("data", Gson().toJson(model, RecentHistoryModel::class.java)))
        }

        holder.itemView.findViewById<ElasticLayout>(R.id.addFriend).setOnClickListener {
            // Only the "Unknown" status opens the request dialog. Removed, Pending and Accepted
            // show an alert, and any other value, "Rejected" included, does nothing.
            if (user.userClubStatus.equals("Removed", true)) {
                Util.showAlert(activity, "Message", "Friend Request has been Removed")
            } else if (user.userClubStatus.equals("Pending", true)) {
                Util.showAlert(activity, "Message", "Friend Request Already Sent")
            }else if(user.userClubStatus.equals("Accepted", true)){
                Util.showAlert(activity, "Message", "User Already Added In Your \"myClub\"")
            }else if (user.userClubStatus.equals("Unknown", true)) {
                val dialog = SendFriendRequestDialog(activity, user)
                // After a request is sent, the bound fragment's getUsers runs, which is why
                // bindFragment must have been called.
                dialog.setListener {
                    fr.getUsers()
                }
                dialog.show()

            }
        }

        holder.itemView.findViewById<ElasticLayout>(R.id.btnCall).setOnClickListener {
            if (!user.isCallActive) return@setOnClickListener
            // Caller details are stored in TwilioCallingService before dial, so they are in place
            // when the call starts.
            TwilioCallingService.setUserInfo(
                TwilioCallingService.UserInfo(name, user.gender, user.profileImageUrl)
            )
            // The user's uniqueId is passed as a string.
            activity.dial(user.uniqueId.toString())
        }
        holder.itemView.findViewById<ImageView>(R.id.img_profilePic).setOnClickListener {
            activity.startActivity(
                Intent(
                    activity,
                    ImageViewActivity::class.java
                ).putExtra("url", user.profileImageUrl)
                    .putExtra("name", name)
            )
        }
    }



    /**
     * Matching ignores case. A null status also falls to the add-club icon, because String?.equals
     * returns false on null.
     */
    private fun getIcon(status: String?): Int {
        return when {
            status.equals("Pending", true) -> R.drawable.ic_user_pending
            status.equals("Accepted", true) -> R.drawable.ic_user_accept
            status.equals("Rejected", true) ||status.equals("Removed", true)-> R.drawable.ic_user_reject
            status.equals("Unknown", true) -> R.drawable.ic_add_club
            else -> R.drawable.ic_add_club
        }
    }

    /**
     * Returns the first letter of the gender in upper case as a Char, or the string "N" when the
     * gender is null or empty. The return type is Any to allow both, and it is only used inside a
     * string template.
     */
    private fun getSortGender(g: String?): Any {
        if (g == null || g.isEmpty()) return "N"
        return g[0].uppercaseChar()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
