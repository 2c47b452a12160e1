/*
 * Shows the signed-in user's profile screen. It inflates the layout, subscribes to the view
 * model's own-profile flow, and refills every view each time a non-null profile arrives. It also
 * wires each button to a shared click listener, selected by an index. The result launcher calls
 * loadProfile again when a launched screen returns RESULT_OK, and the new value reaches the views
 * through the same observer. The saved language is applied in attachBaseContext, before any
 * resource is read.
 */
package com.welnora.mcc.ui.feature.profile

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.welnora.mcc.R
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.databinding.ActivityMyProfileNewBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.feature.call.util.RoomData
import com.welnora.mcc.ui.helper.DateTimeUtil
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint
import android.graphics.Color
import javax.inject.Inject

@AndroidEntryPoint
class MyProfileActivity : Hilt_MyProfileActivity() {

    private lateinit var binding: ActivityMyProfileNewBinding
    /**
     * Created lazily by viewModels() and scoped to this activity, so it survives configuration
     * changes.
     */
    val viewModel: ProfileViewModel by viewModels()
    @Inject
    lateinit var safeStore: SafeStore
    /**
     * Set again on each profile emission, and stays empty until the first one arrives.
     */
    var profileImageUrl = ""

    /**
     * Being a property initializer, the launcher is registered before the activity starts, as the
     * result API requires. Only RESULT_OK triggers a reload, so a cancelled screen leaves the
     * shown data as it is.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.loadProfile()
            }
        }

    override fun attachBaseContext(newBase: Context) {
        // The wrapped context is in place before onCreate, so every string and layout resolves in
        // the saved language.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyProfileNewBinding.inflate(layoutInflater)
        // binding must be assigned here, before the observer below, because its lambda writes to
        // these views.
        setContentView(binding.root)

        observeUiEvents(viewModel) {
        }
        // Null emissions are skipped, so the views keep whatever the last profile filled in.
        LifecycleHelper.observe(this, viewModel.ownProfileFlow) { profile ->
            profile ?: return@observe

            // This is an exact, case-sensitive match, so any other value hides the button.
            if (profile.userType == "Internal") {
                binding.btnChangePassword.visibility = View.VISIBLE
            } else {
                binding.btnChangePassword.visibility = View.GONE
            }

            profileImageUrl = profile.profileImageUrl
            // For example, a nickname of "" with a userName of "abc" shows "abc".
            binding.tvName.text = profile.nickname.ifEmpty { profile.userName }
            binding.textView48.text = profile.credits.toString()
            binding.tvEmail.text = profile.email
            binding.tvEmail.visibility = if(profile.email.isNotEmpty())View.VISIBLE else View.GONE
            binding.tvUserName.text = "User id: ${profile.userName}"
            // A null totalRatings falls back to 0f, which prints as "⭐ 0.0 " with a trailing
            // space.
            binding.textRatings.text = "⭐ ${profile.totalRatings?.let { RoomData.formatRating(it) } ?: 0f} "
            binding.tvDesc.text = profile.description.toString()
            binding.tvAgeGroup.text = profile.ageGroupName
            binding.tvMobile.text = profile.phoneNumber
            binding.tvCountry.text = profile.country
            binding.tvState.text = profile.state
            binding.tvCity.text = profile.city
            binding.tvDob.text = DateTimeUtil.formatDate(profile.dateOfBirth, "dd/MM/yyyy")
            // The default separator is ", ", so names A and B give "A, B", and a null list gives
            // an empty string.
            binding.tvLanguages.text = profile.languages?.map { it.name }?.joinToString { it.toString() } ?: ""

            // Any value other than exactly "Male", including empty, gets the pink colour and the
            // female icon.
            val isMale = profile.gender == "Male"
            val genderColor = if (isMale) "#2FB5EE" else "#FF66C4"
            val genderIcon = if (isMale) R.drawable.ic_male_2_new else R.drawable.ic_female_new2

            binding.tvGender.text = profile.gender
            binding.tvGender.setTextColor(Color.parseColor(genderColor))
            binding.imgGender.setImageResource(genderIcon)


            // TextUtils.isEmpty treats both null and "" as empty. Only imageViewProfile is
            // circle-cropped, and the else branch resets only that view, so imageView45 keeps its
            // previous image.
            if (!TextUtils.isEmpty(profile.profileImageUrl)) {
                Glide.with(this)
                    .load(profile.profileImageUrl)
                    .transform(CircleCrop())
                    .placeholder(R.drawable.icc_pp)
                    .error(R.drawable.icc_pp)
                    .into(binding.imageViewProfile)

                Glide.with(this)
                    .load(profile.profileImageUrl)
                    .placeholder(R.drawable.icc_pp)
                    .error(R.drawable.icc_pp)
                    .into(binding.imageView45)
            } else {
                binding.imageViewProfile.setImageResource(R.drawable.icc_pp)
            }

        }

        // The id view is hidden, yet it still gets its text and a click listener below.
        binding.tvUserId.visibility = View.GONE

        // The id is read once from AppUtils at creation, not from the flow, and a null model gives
        // an empty string.
        val userId = AppUtils.getUserProfileModel()?.id ?: ""
        binding.tvUserId.text = userId

        // One listener action per button: copy id, edit, buy credits, back, logout, photo, change
        // password and delete account.
        binding.tvUserId.setOnClickListener(MyProfileClickListener(this, 0))
        binding.btnEditProfile.setOnClickListener(MyProfileClickListener(this, 1))
        binding.btnBuyCredit.setOnClickListener(MyProfileClickListener(this, 2))
        binding.imageView46.setOnClickListener(MyProfileClickListener(this, 3))
        binding.btnLogout.setOnClickListener(MyProfileClickListener(this, 4))
        binding.imageViewProfile.setOnClickListener(MyProfileClickListener(this, 5))
        binding.btnChangePassword.setOnClickListener(MyProfileClickListener(this, 6))
        binding.btnDeleteAcc.setOnClickListener(MyProfileClickListener(this, 7))
    }
}
