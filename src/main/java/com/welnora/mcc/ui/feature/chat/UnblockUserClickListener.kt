/*
 * Dialog button listener that starts unblocking the given user, whichever button index it
 * receives.
 */
package com.welnora.mcc.ui.feature.chat

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class UnblockUserClickListener(
    private val activity: ChatActivity,
    private val uniqueId: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val viewModel = activity.viewModel
        // The request runs in the view model's scope, so it is not tied to the dialog.
        viewModel.viewModelScope.launch { viewModel.unBlockUser(uniqueId) }
    }
}
