/*
 * Lets the user change a password through three fields, each with an eye toggle, and returns to
 * login when the view model signals it. UI events are observed generically, and a second collector
 * on the same events flow reacts only to UiEvent.ToLogin: it opens LoginActivity with a scene
 * transition and then clears the task with finishAffinity. Saving is delegated to
 * ChangePasswordClickListener.
 */
package com.welnora.mcc.ui.feature.auth

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import com.welnora.mcc.databinding.ActivityChangePasswordBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.base.UiEvent
import com.welnora.mcc.ui.feature.history.MultiActionClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    lateinit var binding: ActivityChangePasswordBinding

    val viewModel: ChangePasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeUiEvents(viewModel) {}

        // Runs alongside observeUiEvents; this collector ignores every event except ToLogin.
        LifecycleHelper.collectFlow(this, viewModel.events) { event ->
            if (event == UiEvent.ToLogin) {
                // Skips starting LoginActivity if this screen is already closing, but
                // finishAffinity below still runs either way.
                if (!isFinishing && !isDestroyed) {
                    val intent = Intent(this, LoginActivity::class.java)
                    // A failed start is logged and shown as a toast instead of crashing the
                    // screen.
                    try {
                        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(this, "Unable to open screen: LoginActivity", Toast.LENGTH_SHORT).show()
                    }
                }
                // Finishes this activity and those below it in the task, so pressing back from
                // login does not return here.
                finishAffinity()
            }
        }


        binding.oldPasswordEye.setOnClickListener(
            MultiActionClickListener(3, binding.oldPassword, binding.oldPasswordEye)
        )
        binding.newPassword1Eye.setOnClickListener(
            MultiActionClickListener(3, binding.newPassword1, binding.newPassword1Eye)
        )
        binding.newPassword2Eye.setOnClickListener(
            MultiActionClickListener(3, binding.newPassword2, binding.newPassword2Eye)
        )

        // The listener checks the trimmed values and calls changePassword only when they pass.
        binding.btnSave.setOnClickListener(ChangePasswordClickListener(this, 0))

        binding.icBack.apply {
            setOnClickListener { finish() }
        }
    }

}
