/*
 * Shows a dialog with a transparent window background and one user's profile card, built from the
 * ActiveUserModel passed in. onCreate inflates the layout and binds it. It then gives the three
 * clickable views their own listener objects and fills in the picture, flag, status tint,
 * languages, name, age group, category and gender icon. Images load through Glide with the
 * application context. The binding is set only in onCreate, so reading it before the dialog is
 * created throws.
 */
package com.welnora.mcc.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welnora.mcc.R
import com.welnora.mcc.app.manager.SystemManger
import com.welnora.mcc.data.remote.domain.ActiveUserModel
import com.welnora.mcc.databinding.LayoutUnfriendDailogBinding
import com.welnora.mcc.ui.helper.Util
import listeners.UnFriendDialogClickListener

class UnFriendDialog(val activity: Activity, @JvmField val user: ActiveUserModel) : Dialog(activity) {

    companion object {
        /**
         * Base value for the listener states: the three clickable views get 0, 1 and 2 from it.
         */
        const val DEFAULT_STATE = 0

    }

    lateinit var binding: LayoutUnfriendDailogBinding
    @JvmField
    var onConfirm: ((userId: Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = layoutInflater.inflate(R.layout.layout_unfriend_dailog, null, false)
        binding =
            LayoutUnfriendDailogBinding.bind(view)
        // The view is bound before it becomes the content view, so the binding and the dialog use
        // the same views.
        setContentView(view)

        // Each listener gets this dialog and its own state value, which is the only thing that
        // tells the three apart.
        binding.btnCancel.setOnClickListener(UnFriendDialogClickListener(this, DEFAULT_STATE))
        binding.btnUnfriend.setOnClickListener(UnFriendDialogClickListener(this, DEFAULT_STATE + 1))
        binding.imgClose.setOnClickListener(UnFriendDialogClickListener(this, DEFAULT_STATE + 2))

        val activeUser = user
        run {
            // With an empty URL the picture's visibility stays as the layout sets it.
            if (activeUser.profileImageUrl.isNotEmpty()) {
                binding.imgProfilePic.visibility = View.VISIBLE
                Glide
                    .with(activity.applicationContext)
                    .load(activeUser.profileImageUrl)
                    .apply(
                        RequestOptions().transform(
                            RoundedCorners(20)
                        )
                    )
                    .into(binding.imgProfilePic)
            }
        }



        // The nickname is preferred, and the account name is used only when the nickname is blank.
        val userName = if (activeUser.nickname.isNotEmpty()) {
            activeUser.nickname
        } else activeUser.userName

        // INVISIBLE keeps the flag's space. An unknown code leaves the layout's visibility
        // unchanged.
        if (activeUser.countryCode2.isEmpty()) {
            binding.imageViewFlag.visibility = View.INVISIBLE
        } else {
            val country = SystemManger.findCountryByCode(activeUser.countryCode2)
            if (country != null) {
                binding.imageViewFlag.visibility = View.VISIBLE
                Glide.with(activity.applicationContext).load(country.flagID)
                    .circleCrop().into(binding.imageViewFlag)
            }
        }

        // Statuses are compared in lower case, so "Online" also matches. Online and not busy gives
        // green, online and busy red, offline gray, and away orange. Any other status adds no
        // tint.
        if (activeUser.status.lowercase() == "online" && !activeUser.isBusy) {
            binding.statusView.setColorFilter(
                Util.getContextColor(activity, R.color.green),
                PorterDuff.Mode.MULTIPLY
            )
        } else if (activeUser.status.lowercase() == "online" && activeUser.isBusy) {
            binding.statusView.setColorFilter(
                Util.getContextColor(activity, R.color.red),
                PorterDuff.Mode.MULTIPLY
            )
        } else if (activeUser.status.lowercase() == "offline") {
            binding.statusView.setColorFilter(
                Util.getContextColor(activity, R.color.gray),
                PorterDuff.Mode.MULTIPLY
            )
        } else if (activeUser.status.lowercase() == "away") {
            binding.statusView.setColorFilter(
                Util.getContextColor(activity, R.color.colorOrange),
                PorterDuff.Mode.MULTIPLY
            )
        }

        // Show languages
        if (activeUser.languages.isNotEmpty()) {
            // For example, languages named English and French show as "English | French".
            val text = activeUser.languages.joinToString(" | ") { it.name }
            binding.textViewLang.text = text
        }

        binding.textViewUserName.text = userName
        binding.textViewAgeGroup.text = activeUser.ageGroupName.toString()
        // The category text is set even when it is empty, which only hides the view.
        binding.textView45.visibility =
            if (activeUser.category.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.textView45.text = activeUser.category

        // show gender
        if (activeUser.gender == "Male") {
            binding.imgGender.setImageResource(R.drawable.ic_male_2_new)
        } else {
            binding.imgGender.setImageResource(R.drawable.ic_female_new2)
        }
    }
}
