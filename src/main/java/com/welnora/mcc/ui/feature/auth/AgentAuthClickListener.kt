/*
 * Handles clicks on the agent login screen. Action 0 checks the password and starts the login, and
 * any other action closes the screen.
 */
package com.welnora.mcc.ui.feature.auth

import android.view.View
import com.welnora.mcc.ui.base.UiEvent

class AgentAuthClickListener(private val activity: AgentAuthActivity, private val action: Int) : View.OnClickListener {
    
    override fun onClick(view: View) {
        when (action) {
0 -> {
                with(activity) {
                    // Get username from intent or set a default value
                    val username = intent.getStringExtra("_username") ?: ""
                    val password = binding.etPassword.text.toString().trim()
                    
                    // The password is trimmed first, so input that is only spaces counts as empty.
                    // It shows an error without calling the view model.
                    if (password.isEmpty()) {
                        viewModel.sendEvent(UiEvent.ShowError("Please enter the password"))
                    } else {
                        viewModel.loginAgent(username, password)
                    }
                }
            }
            else -> {
                // Every action other than 0 closes the screen.
                activity.finish()
            }
        }
    }
}
