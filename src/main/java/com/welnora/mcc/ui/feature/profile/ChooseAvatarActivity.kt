package com.welnora.mcc.ui.feature.profile

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import com.welnora.mcc.R
import com.welnora.mcc.databinding.ActivityChooseAvatarBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.feature.signup.AvatarPagerAdapter
import com.welnora.mcc.ui.feature.signup.ChooseAvatarViewModel
import com.welnora.mcc.ui.feature.signup.ProfileReqBody
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * Avatar choice, both as a sign-up step (then RespectOthersActivity follows) and from the edit
 * profile screen ("isEdit"), where the choice is saved and handed back.
 */
@AndroidEntryPoint
class ChooseAvatarActivity : Hilt_ChooseAvatarActivity() {

    lateinit var binding: ActivityChooseAvatarBinding
    val viewModel: ChooseAvatarViewModel by viewModels()

    /**
     * The picked avatar's URL; it starts as the "img" extra, the current picture.
     */
    var avatarUrl = ""
    var isFromEditProfile = false

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseAvatarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeUiEvents(viewModel) { }

        isFromEditProfile = intent.getBooleanExtra("isEdit", false)
        avatarUrl = intent.getStringExtra("img").orEmpty()
        if (isFromEditProfile) binding.txtNext.setText(R.string.save)

        LifecycleHelper.collectLatestLifecycleFlow(this, viewModel.avatars) { avatars ->
            binding.viewPagerAvatar.adapter = AvatarPagerAdapter(avatars, ProfileViewCallbacks(this, 2))
        }
        // The avatars offered follow the gender: the stored profile's when editing, the sign-up
        // answer otherwise.
        val gender = if (isFromEditProfile) viewModel.safeStore.getUserProfile()?.gender.orEmpty()
        else ProfileReqBody.gender
        viewModel.loadAvatars(gender)

        binding.icBack.setOnClickListener(ChooseAvatarClickListener(this, 0))
        binding.btnNext.setOnClickListener(ChooseAvatarClickListener(this, 1))
    }
}
