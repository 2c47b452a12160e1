package com.welnora.mcc.ui.feature.call.rating

import android.os.Bundle
import androidx.activity.addCallback
import com.welnora.mcc.R
import com.welnora.mcc.data.repository.ActiveUsersRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asks for the rating of a finished paid call (extras callId, name, duration, bPartyUniqueId,
 * imageUrl) in a [CallRatingDialog]. The rating is mandatory: back does not close the screen.
 */
@AndroidEntryPoint
class CallRatingActivity : Hilt_CallRatingActivity() {

    @Inject
    lateinit var userRepository: ActiveUsersRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_rating)
        onBackPressedDispatcher.addCallback(this) { }
        if (savedInstanceState == null) {
            CallRatingDialog().apply { arguments = intent.extras }
                .show(supportFragmentManager, "CallRatingDialog")
        }
    }
}
