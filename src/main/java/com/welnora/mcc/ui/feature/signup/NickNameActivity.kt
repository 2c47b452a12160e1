/*
 * The nickname is prefilled from ProfileReqBody. A tap on the root layout trims the input and then
 * either shows an alert for an empty name or stores the name and opens UserIntentActivity. Back
 * finishes with nothing saved.
 */
package com.welnora.mcc.ui.feature.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welnora.mcc.R
import com.welnora.mcc.databinding.ActivityNickNameBinding
import com.welnora.mcc.ui.base.BaseActivity
import com.welnora.mcc.ui.helper.LocaleHelper

/**
 * First step of the profile set-up after login: the name other users see.
 */
class NickNameActivity : BaseActivity() {

    private lateinit var binding: ActivityNickNameBinding

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNickNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.inputNickName.setText(ProfileReqBody.nickname)
        binding.imageBack.setOnClickListener { finish() }
        // Taps anywhere on the whole root layout submit the name.
        binding.layoutRoot.setOnClickListener {
            val nickname = binding.inputNickName.text.toString().trim()
            // "   " trims to empty, so a name made only of spaces is refused.
            if (nickname.isEmpty()) {
                showAlert(getString(R.string.please_enter_your_display_name))
            } else {
                ProfileReqBody.nickname = nickname
                startActivity(Intent(this, UserIntentActivity::class.java))
            }
        }
    }
}
