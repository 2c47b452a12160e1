/*
 * Builds the settings list and binds each row to an icon, a tinted background, a label and, on the
 * call history row alone, a missed count badge. The rows are computed once, when the adapter is
 * created, from the stored user profile and app settings. A tap hands the row's label to listener,
 * which dispatches on that text. callHistoryCount is reloaded from App.instance.safeStore whenever
 * a view holder is created, and outside code can reset it before calling notifyDataSetChanged.
 */
package com.welnora.mcc.ui.feature.home.setting

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.R
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.databinding.SettingItemLayoutBinding

class SettingsAdapter(
    val activity: FragmentActivity
) : RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {

    /**
     * While this is null, taps on rows do nothing.
     */
    var listener: SettingItemSelectedListener? = null
    /**
     * One count is shared by all rows, but only the call history row displays it.
     */
    var callHistoryCount = 0
    /**
     * Built once at construction, so later changes to the profile or settings are not reflected
     * until a new adapter is created.
     */
    var items: Any = addSettings()

    private fun addSettings(): List<Sett> {
        val userModel = AppUtils.getUserProfileModel()
        val appSetting = AppUtils.getAppSettingModel()
        // The call history row appears only for users whose type is exactly Internal, and only
        // when the agent call history setting is on. A missing profile or settings model hides it.
        val isAgent = userModel?.userType == "Internal"
        val enableCallHistory = appSetting?.enableAgentsCallHistory ?: false
        val showCallHistory = isAgent && enableCallHistory

        // Insertion order is display order: ten rows, or eleven when call history is inserted
        // after rewards.
        val arrayList = ArrayList<Sett>()
        // Each color is a hex string parsed at bind time, so it must be in a form Color.parseColor
        // accepts, such as #RRGGBB.
        arrayList.add(
            Sett(
                activity.getString(R.string.my_profile),
                R.drawable.setting_user,
                "#9721F2"
            )
        )
        arrayList.add(
            Sett(
                activity.getString(R.string.credit_history),
                R.drawable.setting_history,
                "#38B3E3"
            )
        )
        arrayList.add(
            Sett(
                activity.getString(R.string.my_rewards),
                R.drawable.ic_gift,
                "#FF86CE"
            )
        )
        if (showCallHistory) {
            arrayList.add(
                Sett(
                    activity.getString(R.string.call_history),
                    R.drawable.ic_random_call,
                    "#FF86CE"
                )
            )
        }
        arrayList.add(
            Sett(
                activity.getString(R.string.help),
                R.drawable.setting_help,
                "#FDC702"
            )
        )
        arrayList.add(
            Sett(
                activity.getString(R.string.invite_friend),
                R.drawable.setting_invite,
                "#B5D29E"
            )
        )
        arrayList.add(
            Sett(
                activity.getString(R.string.change_language),
                R.drawable.ic_globe_white,
                "#38B3E3"
            )
        )
        arrayList.add(
            Sett(
                activity.getString(R.string.rate_us),
                R.drawable.ic_star2,
                "#a87bff"
            )
        )
        arrayList.add(
            Sett(
                activity.getString(R.string.privacy_policy),
                R.drawable.setting_privacy,
                "#FDC702"
            )
        )
        arrayList.add(
            Sett(
                activity.getString(R.string.terms_amp_conditions),
                R.drawable.setting_terms,
                "#FF86CE"
            )
        )
        arrayList.add(
            Sett(
                activity.getString(R.string.about_us),
                R.drawable.setting_info,
                "#38B3E3"
            )
        )
        return arrayList
    }

    override fun getItemCount() = (items as List<*>).size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            // The row is identified by comparing its name with the call history string rather than
            // by index, because that row only exists for some users and the rows after it shift.
            val isCallHistory = (items as List<Sett>)[position].name == activity.getString(R.string.call_history)
            // The badge shows only on that row and only for counts above 0. A count of 2 shows 2;
            // a count of 0 hides the badge.
            binding.txtCount.visibility = if (isCallHistory && callHistoryCount > 0) View.VISIBLE else View.GONE
            binding.txtCount.text = callHistoryCount.toString()
            binding.textView46.text = (items as List<Sett>)[position].name
            binding.imageView42.setImageResource((items as List<Sett>)[position].icon)
            binding.imageView42.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor((items as List<Sett>)[position].color))
            // The label, not the index, is passed on, so the listener can match it against string
            // resources.
            binding.root.setOnClickListener { listener?.invoke((items as List<Sett>)[position].name) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SettingItemLayoutBinding.bind(
            AppUtils.inflateView(
                parent,
                R.layout.setting_item_layout,
                parent,
                false
            )
        )
        // The count is reread from storage only when a holder is created. Rows rebound onto
        // existing holders keep whatever value was last set on the adapter.
        callHistoryCount = App.instance.safeStore.getInt(PreferenceManager.missedCountKey)
        return ViewHolder(binding)
    }

    /**
     * name also serves as the key the click listener matches on; icon is a drawable resource id,
     * and color is a hex string for the icon's background tint.
     */
    data class Sett(
        val name: String,
        val icon: Int,
        val color: String
    )

    inner class ViewHolder(
        val binding: SettingItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
