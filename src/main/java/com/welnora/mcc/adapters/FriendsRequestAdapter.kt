/*
 * Shows a list of users with accept and reject buttons, and sends the chosen answer for one user
 * to the server. The host fragment supplies the list through setFriends and must call bindFragment
 * before any button or picture is tapped, because the fragment and its HomeActivity are read only
 * inside click handlers. Each accept or reject call shows a progress dialog, posts the user's
 * uniqueId, then either asks the fragment to reload its friends via getMyFriends or shows an alert
 * with the error.
 */
package com.welnora.mcc.adapters

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.welnora.mcc.R
import com.welnora.mcc.activities.HomeActivity
import com.welnora.mcc.activities.ImageViewActivity
import com.welnora.mcc.app.App
import com.welnora.mcc.fragments.MyClubFragment
import com.welnora.mcc.models.ActiveUserModel
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.network.ErrorUtils
import com.welnora.mcc.utils.Util
import com.welnora.mcc.widgets.ElasticLayout

import okhttp3.ResponseBody

import retrofit2.Response

class FriendsRequestAdapter : RecyclerView.Adapter<FriendsRequestAdapter.ViewHolder>() {
    private var contacts: List<ActiveUserModel> = emptyList()
    private var itemClick: ((String) -> Unit)? = null
    /**
     * Both lateinit fields are set only by bindFragment; a click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fr: MyClubFragment
    private lateinit var activity: HomeActivity

    fun setFriends(friends: List<ActiveUserModel>) {
        // The caller's list is kept by reference, and notifyDataSetChanged rebinds every visible
        // row.
        contacts = friends;
        notifyDataSetChanged()
    }

    fun bindFragment(fragment: MyClubFragment) {
        this.fr = fragment
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // HomeActivity.
        this.activity = fr.requireActivity() as HomeActivity
    }

    fun setItemClick(action: ((String) -> Unit)) {
        itemClick = action
    }

    override fun getItemCount() = contacts.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val layout: Int = R.layout.fragment_myclub_list_request_item_layout
        val view = Util.inflate(parent, layout)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.apply {
            // The separator is hidden only under the last row; with 3 contacts, position 2 hides
            // it.
            findViewById<View>(R.id.sept).visibility = if (position == contacts.size - 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
            val user = contacts[position];

            // Both image views are set on every bind because rows are recycled, so a row must not
            // keep the previous user's picture or placeholder.
            if (!user.profileImageUrl.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.img_placeHolder).visibility = View.GONE;
                findViewById<ImageView>(R.id.img_profilePic).visibility = View.VISIBLE;
                Glide.with(context).load(user.profileImageUrl).transform(CircleCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(findViewById<ImageView>(R.id.img_profilePic))
            } else {
                findViewById<ImageView>(R.id.img_placeHolder).visibility = View.VISIBLE;
                findViewById<ImageView>(R.id.img_profilePic).visibility = View.GONE;
                val resPlaceHolder =
                    if (user.gender == "Male") R.drawable.ic_item_male else R.drawable.ic_item_female;
                findViewById<ImageView>(R.id.img_placeHolder).setImageResource(resPlaceHolder)
            }
            val name =
                if (user.nickname.isNullOrEmpty()) user.userName else user.nickname

            if (user.countryCode2.isNullOrEmpty()) {
                findViewById<AppCompatImageView>(R.id.imageViewFlag).visibility = View.INVISIBLE;
            } else {
                val country = App.get().getCountryFromCode(user.countryCode2)
                // The flag is hidden first and shown only when the code resolves to a country;
                // INVISIBLE keeps its space in the layout.
                findViewById<AppCompatImageView>(R.id.imageViewFlag).visibility = View.INVISIBLE;
                country?.let {
                    findViewById<AppCompatImageView>(R.id.imageViewFlag).visibility = View.VISIBLE;
                    Glide.with(context).load(it.flagID).circleCrop()
                        .into(findViewById<AppCompatImageView>(R.id.imageViewFlag))
                }
            }
            if (user.languages.isNotEmpty()) {
                // Language names are joined, so English and French give "English | French".
                findViewById<TextView>(R.id.textViewLang).text =
                    user.languages.joinToString(separator = " | ") { e -> e.name };
            } else {
                findViewById<TextView>(R.id.textViewLang).text = ""
            }

            findViewById<TextView>(R.id.textViewUserName).text = name
            // For gender "female" and age group "18-25" this shows "F | 18-25".
            findViewById<TextView>(R.id.textViewAgeGroup).text =
                getSortGender(user.gender).toString() + " | " + user.ageGroupName

            findViewById<ElasticLayout>(R.id.btnAccept).setOnClickListener {
                // The position captured at bind time is looked up in contacts only when the button
                // is tapped.
                acceptRequest(uniqueId = contacts[position].uniqueId)
            }
            findViewById<ElasticLayout>(R.id.btnReject).setOnClickListener {
                rejectRequest(uniqueId = contacts[position].uniqueId)
            }
            findViewById<ImageView>(R.id.img_profilePic).setOnClickListener {
                // The picture is opened full screen with its URL and the displayed name as extras.
                activity.startActivity(
                    Intent(
                        activity, ImageViewActivity::class.java
                    ).putExtra("url", user.profileImageUrl).putExtra("name", name)
                )
            }
        }
    }

    /**
     * Sends uniqueId as a one-entry map; a 2xx reply reloads the friend list, any other status
     * shows the parsed error title, and a network failure shows the exception message.
     */
    private fun rejectRequest(uniqueId: Int) {
        val progress: Dialog = Util.getProgress(activity)
        val map: MutableMap<String, Int> = HashMap()
        map.put("uniqueId", uniqueId)
        Util.enqueue(ApiClient.get().rejectRequest(map)) {
            setOnSuccess { r: Response<ResponseBody> ->
                progress.dismiss()
                if (r.isSuccessful) {
                    fr.getMyFriends()
                } else {
                    val model = ErrorUtils.ErrorParser.parseError(r)
                    Util.showAlert(activity, null, model.title, null);
                }
            }
            setOnFailure { throwable: Throwable? ->
                progress.dismiss()
                Util.showAlert(
                    activity, null, throwable?.message.toString(), null
                )
            }
        }
    }

    /**
     * Same flow as rejectRequest, but uses the accept endpoint.
     */
    private fun acceptRequest(uniqueId: Int) {
        val progress: Dialog = Util.getProgress(activity)
        val map: MutableMap<String, Int> = HashMap()
        map.put("uniqueId", uniqueId)
        Util.enqueue(ApiClient.get().acceptRequest(map)) {
            setOnSuccess { r: Response<ResponseBody> ->
                progress.dismiss()
                if (r.isSuccessful) {
                    fr.getMyFriends()
                } else {
                    val model = ErrorUtils.ErrorParser.parseError(r)
                    Util.showAlert(
                        activity, null, model.title, null
                    )
                }
            }
            setOnFailure { throwable: Throwable? ->
                progress.dismiss()
                Util.showAlert(
                    activity, null, throwable?.message.toString(), null
                )
            }
        }
    }

    // First letter of the gender in upper case, "N" when unknown
    private fun getSortGender(g: String?): Char {
        if (g == null || g.isEmpty()) {
            return "N".toCharArray()[0]
        } else return g.first().uppercaseChar()
    }
}
