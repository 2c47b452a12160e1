/*
 * A screen with two buttons that share InviteHelpClickListener, told apart by a kind number: 0 for
 * invite and 1 for support. The saved language is applied in attachBaseContext before anything is
 * inflated. safeStore reads the app-wide store on each access rather than keeping its own copy.
 */
package com.welnora.mcc.ui.feature.recharge

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.databinding.ActivityInviteHelpSupportBinding
import com.welnora.mcc.ui.helper.LocaleHelper

/**
 * Opened from Buy credits: invite friends with the app's invite link, or reach support
 * ([InviteHelpClickListener]).
 */
class InviteHelpSupportActivity : AppCompatActivity() {

    val safeStore: SafeStore
        get() = App.app.safeStore

    private lateinit var binding: ActivityInviteHelpSupportBinding

    override fun attachBaseContext(newBase: Context) {
        // This has to happen here, before onCreate inflates the layout, so that resources resolve
        // in the saved language.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteHelpSupportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.icBack.setOnClickListener { finish() }
        binding.btnInvite.setOnClickListener(InviteHelpClickListener(this, 0))
        binding.btnSupport.setOnClickListener(InviteHelpClickListener(this, 1))
    }
}
