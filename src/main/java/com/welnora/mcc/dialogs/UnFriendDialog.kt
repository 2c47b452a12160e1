/*
 * Shows a confirmation dialog for removing a friend. On creation it fills the layout from the
 * given user (picture or gender placeholder, name, flag, status colour, languages, gender and age
 * line) and wires the cancel, close and confirm buttons. Confirming sends the user's uniqueId in
 * an unfriend request. The progress indicator and this dialog are dismissed whatever the outcome,
 * and the callback stored by setListener runs only on a successful response. That callback is the
 * only state shared between setup and the request, so it must be set before the request completes
 * for the caller to be told.
 */
package com.welnora.mcc.dialogs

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

class UnFriendDialog(val activity: Activity, private val user: ActiveUserModel) : Dialog(activity) {
    /**
     * Stays null until setListener is called; the safe call in unfriend means a dialog without a
     * listener still closes silently on success.
     */
    private var onUnfriendSuccess: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.layout_unfriend_dailog)
        // renderUi looks up views with findViewById, so it must run after setContentView.
        renderUi()
    }

    fun setListener(listener: () -> Unit) {
        onUnfriendSuccess = listener
    }

    private fun renderUi() {
        findViewById<ElasticLayout>(R.id.btnCancel).setOnClickListener { dismiss() }
        findViewById<ElasticLayout>(R.id.btnUnfriend).setOnClickListener { unfriend() }
        findViewById<ImageView>(R.id.imgClose).setOnClickListener { dismiss() }


        // Exactly one of the two image views ends up visible: the loaded picture or the
        // placeholder icon.
        if (!user.profileImageUrl.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.img_placeHolder).visibility = View.GONE
            findViewById<ImageView>(R.id.img_profilePic).visibility = View.VISIBLE
            Glide.with(activity)
                .load(user.profileImageUrl)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(findViewById<ImageView>(R.id.img_profilePic))
        } else {
            findViewById<ImageView>(R.id.img_placeHolder).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_profilePic).visibility = View.GONE
            // The comparison is case-sensitive, so any gender other than exactly "Male" gets the
            // female icon, including null or "male".
            val img =
                if (user.gender == "Male") R.drawable.ic_item_male else R.drawable.ic_item_female
            findViewById<ImageView>(R.id.img_placeHolder).setImageResource(img)
        }

        // An empty or null nickname falls back to userName.
        val userName = if (user.nickname.isNullOrEmpty()) user.userName else user.nickname

        // INVISIBLE keeps the flag's space in the layout. If getCountryFromCode returns null,
        // visibility is left as the layout defines it.
        if (user.countryCode2.isNullOrEmpty()) {
            findViewById<AppCompatImageView>(R.id.imageViewFlag).visibility = View.INVISIBLE
        } else {
            val country = App.get().getCountryFromCode(user.countryCode2)
            if (country != null) {
                findViewById<AppCompatImageView>(R.id.imageViewFlag).visibility = View.VISIBLE
                Glide.with(activity)
                    .load(country.flagID)
                    .circleCrop()
                    .into(findViewById<AppCompatImageView>(R.id.imageViewFlag))
            }
        }

        // Status is lowercased first, so "Online" matches too. Online and not busy gives green,
        // online and busy gives red, offline gives gray, and away gives orange; any other status
        // leaves statusView unfiltered.
        if (user.status.lowercase(Locale.getDefault()) == "online" && !user.isBusy) {
            findViewById<ImageView>(R.id.statusView).setColorFilter(
                Util.findColor(
                    activity,
                    R.color.green
                ), PorterDuff.Mode.MULTIPLY
            )
        } else if (user.status.lowercase(Locale.getDefault()) == "online" && user.isBusy) {
            findViewById<ImageView>(R.id.statusView).setColorFilter(
                Util.findColor(
                    activity,
                    R.color.red
                ), PorterDuff.Mode.MULTIPLY
            )
        } else if (user.status.lowercase(Locale.getDefault()) == "offline") {
            findViewById<ImageView>(R.id.statusView).setColorFilter(
                Util.findColor(
                    activity,
                    R.color.gray
                ), PorterDuff.Mode.MULTIPLY
            )
        } else if (user.status.lowercase(Locale.getDefault()) == "away") {
            findViewById<ImageView>(R.id.statusView).setColorFilter(
                Util.findColor(
                    activity,
                    R.color.colorOrange
                ), PorterDuff.Mode.MULTIPLY
            )
        }
        // With no languages the text view keeps its layout text; names "English" and "Arabic"
        // become "English | Arabic".
        if (user.languages.isNotEmpty()) {
            val names = user.languages.joinToString(" | ") { it.name }
            findViewById<TextView>(R.id.textViewLang).text = names
        }

        findViewById<TextView>(R.id.textViewUserName).setText(
            userName
        )
        // For example, gender "female" with ageGroupName "18-25" gives "F | 18-25", and a null
        // gender gives "N | 18-25".
        findViewById<TextView>(R.id.textViewAgeGroup).setText(
            getSortGender(
                user.gender
            ).toString() + " | " + user.ageGroupName
        )
    }

    // Upper-cased first letter of the gender, or "N" when it is unknown
    private fun getSortGender(g: String?): Any {
        // Returns either a String or a Char, hence the Any type and the toString() at the call
        // site.
        return if (g.isNullOrEmpty()) "N" else g[0].uppercaseChar()
    }

    private fun unfriend() {
        with(Util) {
            // getProgress and showAlert are reached through the with(Util) scope; the progress
            // dialog is kept so both callbacks can close it.
            val dialog = activity.getProgress()
            val params = HashMap<String, Int>()
            params["uniqueId"] = user.uniqueId
            ApiClient.get().unfriend(params).enqueue {
                setOnSuccess { response ->
                    dialog.dismiss()
                    // This dismiss closes the UnFriendDialog itself, before the listener runs.
                    dismiss()
                    if (response.isSuccessful) {
                        onUnfriendSuccess?.invoke()
                    } else {
                        // For an unsuccessful response, the error body is parsed and only its
                        // title is shown.
                        val e = ErrorUtils.ErrorParser.parseError(response)
                        activity.showAlert(message = e.title)
                    }
                }
                setOnFailure { e ->
                    dismiss()
                    dialog.dismiss()
                    // If e or its message is null, toString() shows the text "null".
                    activity.showAlert(message = e?.message.toString())
                }
            }
        }
    }
}
