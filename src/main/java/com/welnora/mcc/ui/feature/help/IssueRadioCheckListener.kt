/*
 * Makes radio buttons that are not in one RadioGroup act as a single choice, and shows the
 * free-text issue field only when the other-issue radio is the one checked.
 */
package com.welnora.mcc.ui.feature.help

import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton

class IssueRadioCheckListener(
    private val radioButtonArray:Array<RadioButton>,
    private val activity: SelectIssueActivity,
    private val targetButton: RadioButton
): CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Unchecked events fall through, so clearing the other buttons below does not re-enter
        // this branch.
        if (isChecked){
            val otherRadios = arrayListOf<RadioButton>()
            radioButtonArray.forEach {
                if (it != buttonView)
                    otherRadios.add(it)
            }
            otherRadios.forEach {
                it.isChecked = false
            }

            activity.binding.otherIssueInput.visibility = if (targetButton.id == activity.binding.otherIssueRadio.id){
                View.VISIBLE
            }else{
                View.GONE
            }

        }

    }
}
