/*
 * The description is prefilled from the shared ProfileReqBody, so coming back to this step shows
 * what was typed before. Next writes the trimmed text back and opens ChooseAvatarActivity. Back
 * finishes without saving any edit.
 */
package com.welnora.mcc.ui.feature.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welnora.mcc.databinding.ActivityBioBinding
import com.welnora.mcc.ui.base.BaseActivity
import com.welnora.mcc.ui.feature.profile.ChooseAvatarActivity
import com.welnora.mcc.ui.helper.LocaleHelper

/**
 * Sign-up step after the age group: a few words about the user, which may stay empty.
 */
class BioActivity : BaseActivity() {

    private lateinit var binding: ActivityBioBinding

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.etDescription.setText(ProfileReqBody.description)
        binding.icBack.setOnClickListener { finish() }
        binding.btnNext.setOnClickListener {
            // Trimmed, so whitespace alone is stored as an empty description.
            ProfileReqBody.description = binding.etDescription.text.toString().trim()
            startActivity(Intent(this, ChooseAvatarActivity::class.java))
        }
    }
}
