package com.welnora.mcc.ui.feature.signup

import android.view.View
import android.widget.Toast
import com.welnora.mcc.R
import com.welnora.mcc.data.remote.domain.UserDetailsModel

/**
 * Toggles one language of the list. A fourth one is refused, as at most three may be chosen.
 */
class LanguageClickListener(
    private val item: UserDetailsModel,
    private val adapter: AllLanguageAdapter,
    private val position: Int,
    private val holder: AllLanguageAdapter.ViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!item.isSelected && adapter.getSelectedItems().size >= 3) {
            Toast.makeText(v.context, R.string.you_can_choose_only_3_languages, Toast.LENGTH_SHORT).show()
            return
        }
        item.isSelected = !item.isSelected
        adapter.notifyItemChanged(position)
    }
}
