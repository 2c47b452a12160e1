/*
 * Fills a dialog with one user's profile details from an ActiveUserModel and wires its three
 * buttons to a shared click listener class. Everything happens in onCreate: it inflates the
 * layout, sets the button listeners, then sets text, images and visibility from the user's fields.
 * Empty or unmatched fields mostly leave a view at its layout default rather than clearing it.
 * binding is only valid after onCreate has run.
 */
package com.welnora.mcc.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hbb20.CCPCountry
import com.welnora.mcc.R
import com.welnora.mcc.app.manager.SystemManger
import com.welnora.mcc.data.remote.domain.ActiveUserModel
import com.welnora.mcc.databinding.AddMyClubAlertBinding
import com.welnora.mcc.ui.helper.Util

import java.util.Locale

import listeners.SendFriendRequestDialogClickListener

class SendFriendRequestDialog(private val context:Activity, @JvmField val user: ActiveUserModel) :
    Dialog(context) {

        /**
         * Nullable and null by default; as a JvmField, Java callers see it as a plain field.
         */
        @JvmField
        var onSendListener:((userId:Int)->Unit)?=null

        companion object{

            const val DEFAULT_STATE = 0
        }
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AddMyClubAlertBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero means no animation resource, so the dialog shows and hides without a window
        // animation.
        window?.setWindowAnimations(0)
        binding = AddMyClubAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // All three buttons share one listener class and are told apart by the int: 0 for cancel,
        // 1 for send request, 2 for the close image.
        binding.btnCancel.setOnClickListener(SendFriendRequestDialogClickListener(this,0));
        binding.btnSendRequest.setOnClickListener(SendFriendRequestDialogClickListener(this,1));
        binding.imgClose.setOnClickListener(SendFriendRequestDialogClickListener(this,2));

        // With an empty URL the picture keeps its layout visibility. The application context keeps
        // Glide's request from being tied to the Activity's lifecycle.
        if (user.profileImageUrl.isNotEmpty()) {
            binding.imgProfilePic.visibility=View.VISIBLE
            Glide.with(context.applicationContext).load(user.profileImageUrl)
                .apply(RequestOptions().transform(RoundedCorners(20)))
                .into(binding.imgProfilePic)
        }

        binding.textView45.text = user.category
        binding.textView45.visibility =
            if (user.category.isEmpty()) View.INVISIBLE else View.VISIBLE
        // Falls back to userName only when nickname is empty; nickname "" with userName "sam"
        // shows "sam".
        val nickname =
                if (user.nickname.isEmpty()) {
                    user.userName
                } else {
                    user.nickname
                }

        if (user.countryCode2.isEmpty()) {
            binding.imageViewFlag.visibility = View.INVISIBLE
        } else {

            // When no country matches the code, the flag keeps its layout visibility.
            val countryInfo: CCPCountry? = SystemManger.findCountryByCode(user.countryCode2)
            if (countryInfo != null) {
                binding.imageViewFlag.visibility = View.VISIBLE
                Glide.with(context.applicationContext)
                    .load(countryInfo.flagID)
                    .circleCrop()
                    .into(binding.imageViewFlag)
            }
        }
        when {
            // Lowercasing with Locale.ROOT makes "Online" and "ONLINE" match in any device locale.
            // Branches are checked in order, and isBusy picks red over green. Any other status
            // applies no filter.
            user.status.lowercase(Locale.ROOT) == "online" && !user.isBusy -> {
                binding.statusView.setColorFilter(
                    Util.getContextColor(context, R.color.green),
                    PorterDuff.Mode.MULTIPLY
                )
            }
            user.status.lowercase(Locale.ROOT) == "online" && user.isBusy -> {
                binding.statusView.setColorFilter(
                    Util.getContextColor(context, R.color.red),
                    PorterDuff.Mode.MULTIPLY
                )
            }
            user.status.lowercase(Locale.ROOT) == "offline" -> {
                binding.statusView.setColorFilter(
                    Util.getContextColor(context, R.color.gray),
                    PorterDuff.Mode.MULTIPLY
                )
            }
            user.status.lowercase(Locale.ROOT) == "away" -> {
                binding.statusView.setColorFilter(
                    Util.getContextColor(context, R.color.colorOrange),
                    PorterDuff.Mode.MULTIPLY
                )
            }
        }

        // An empty list leaves textViewLang's existing text unchanged.
        if (user.languages.isNotEmpty()) {
            // For example, languages named English and French give "English | French".
            val x = user.languages.joinToString(
                separator = " | ",
                prefix = "", postfix = "",
                transform = { it.name }
            )
            binding.textViewLang.text = x
        }


        binding.textViewUserName.text = nickname
        binding.textViewAgeGroup.text = user.ageGroupName
        binding.textViewAgeGroup.visibility =
            if (user.ageGroupName.isEmpty()) View.GONE else View.VISIBLE
        // Only an exact, case-sensitive "Male" gets the male icon; "male", empty or any other
        // value shows the female icon.
        binding.imgGender.setImageResource(if (user.gender == "Male") R.drawable.ic_male_2_new else R.drawable.ic_female_new2);



    }

}
