/*
 * Shows another user's profile summary (photo or gender placeholder, country flag, status tint,
 * languages, display name, gender initial and age group) and lets the current user send them a
 * friend request. onCreate inflates the layout and calls renderUi, which binds every view and
 * click handler from the ActiveUserModel. The send button runs sendRequest, which posts the user's
 * uniqueId through ApiClient. On a successful HTTP response it invokes the callback stored by
 * setListener, which is read only when the response arrives.
 */
package com.welnora.mcc.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.welnora.mcc.R
import com.welnora.mcc.app.App
import com.welnora.mcc.models.ActiveUserModel
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.network.ErrorUtils
import com.welnora.mcc.utils.Util
import com.welnora.mcc.widgets.ElasticLayout
import java.util.Locale

class SendFriendRequestDialog(val context: Activity, private val user: ActiveUserModel) :
    Dialog(context) {
    /**
     * Stays null until setListener is called, in which case a successful request just closes the
     * dialog.
     */
    private var onSendRequestSuccess: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.add_my_club_alert)
        renderUi()
    }

    fun setListener(listener: (() -> Unit)) {
        onSendRequestSuccess = listener
    }

    private fun renderUi() {
        findViewById<ElasticLayout>(R.id.btnCancel).setOnClickListener {
            this.dismiss()
        }
        findViewById<ElasticLayout>(R.id.btnSendRequest).setOnClickListener {
            sendRequest()
        }
        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            this.dismiss()
        }
        // A null or empty URL selects the placeholder; only a gender of exactly "Male" gets the
        // male icon, and any other value, null included, gets the female one.
        if (user.profileImageUrl.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.img_placeHolder).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_profilePic).visibility = View.GONE
            findViewById<ImageView>(R.id.img_placeHolder).setImageResource(
                if (user.gender == "Male") R.drawable.ic_item_male
                else R.drawable.ic_item_female
            )
        } else {
            findViewById<ImageView>(R.id.img_placeHolder).visibility = View.GONE
            findViewById<ImageView>(R.id.img_profilePic).visibility = View.VISIBLE
            Glide.with(context)
                .load(user.profileImageUrl)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(findViewById<ImageView>(R.id.img_profilePic))
        }
        // The nickname wins; userName is used only when the nickname is null or empty.
        val username = if (user.nickname.isNullOrEmpty()) {
            user.userName
        } else {
            user.nickname
        }
        if (user.countryCode2.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the flag's space, so the surrounding layout does
            // not shift.
            findViewById<AppCompatImageView>(R.id.imageViewFlag).visibility =
                View.INVISIBLE
        } else {
            // If the code matches no known country, the flag keeps whatever visibility the layout
            // inflated it with.
            App.get().getCountryFromCode(user.countryCode2)?.let { p ->
                findViewById<AppCompatImageView>(R.id.imageViewFlag).visibility =
                    View.VISIBLE
                Glide.with(context)
                    .load(p.flagID)
                    .circleCrop()
                    .into(findViewById<AppCompatImageView>(R.id.imageViewFlag))
            }
        }
        // An unknown status leaves the status view untinted
        val state = when {
            // Status is lowercased, so "Online" and "ONLINE" match; an online user who is busy is
            // tinted red instead of green.
            user.status.lowercase(Locale.getDefault()) == "online" && !user.isBusy -> R.color.green
            user.status.lowercase(Locale.getDefault()) == "online" && user.isBusy -> R.color.red
            user.status.lowercase(Locale.getDefault()) == "offline" -> R.color.gray
            user.status.lowercase(Locale.getDefault()) == "away" -> R.color.colorOrange

            else -> null
        }
        state?.let {
            findViewById<ImageView>(R.id.statusView)
                .setColorFilter(Util.findColor(context, it), PorterDuff.Mode.MULTIPLY)
        }

        // With no languages the text view keeps its layout text; two languages named English and
        // French give "English | French".
        if (user.languages.isNotEmpty()) {
            val text =
                user.languages.joinToString(
                    separator = " | ",
                    transform = { it.name })
            findViewById<TextView>(R.id.textViewLang).text =
                text
        }
        findViewById<TextView>(R.id.textViewUserName).text = username
        // For example, gender "female" and age group "25-34" give "F | 25-34"; a null or empty
        // gender gives "N".
        findViewById<TextView>(R.id.textViewAgeGroup).text =
            "${getSortGender(user.gender)} | ${user.ageGroupName}"
    }

    /**
     * Returns either the String "N" or an uppercased Char; Any works because the caller only
     * interpolates it into a string.
     */
    @SuppressLint("DefaultLocale")
    private fun getSortGender(g: String?): Any {
        return if (g.isNullOrEmpty())
            "N"
        else g[0].uppercaseChar()
    }

    private fun sendRequest() {
        val progressDialog = Util.getProgress(context)
        val params = HashMap<String, Int>()
        params["uniqueId"] = user.uniqueId
        Util.enqueue(
            ApiClient.get().sendRequest(params)
        ) {
            // Both dialogs close before the response is checked, so any error alert appears after
            // this dialog is gone.
            onSuccess = { response ->
                dismiss()
                progressDialog.dismiss()
                if (response.isSuccessful) {
                    onSendRequestSuccess?.invoke()
                } else {
                    // For a non-successful response, the error body is parsed and its title is
                    // shown.
                    val error = ErrorUtils.ErrorParser.parseError(response = response)
                    Util.showAlert(
                        context,
                        message = error.title
                    )
                }
            }
            // If the throwable or its message is null, toString() produces the literal text "null"
            // for the alert.
            onFailure = {
                dismiss()
                progressDialog.dismiss()
                Util.showAlert(
                    context,
                    message = it?.message.toString()
                )
            }
        }
    }
}
