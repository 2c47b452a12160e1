/*
 * Inflates setting_fragment, sends the buy-credit button and the back icon to
 * SettingItemClickListener instances with different int arguments, and fills a vertical
 * RecyclerView with SettingsAdapter rows whose taps go to SettingItemSelectedListener. All wiring
 * happens in onViewCreated, after onCreateView has returned the layout, so the lookups by id find
 * their views.
 */
package com.welnora.mcc.ui.feature.home.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.R
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import com.welnora.mcc.ui.widget.ElasticLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment() {
    companion object {
        fun newInstance(): SettingFragment {
            return SettingFragment()
        }
    }

    /**
     * Hilt fills this by field injection when the fragment attaches, before onCreateView runs.
     */
    @Inject
    lateinit var safeStore: SafeStore

    /**
     * A new adapter is made in every onViewCreated, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingAdapter: SettingsAdapter

    /**
     * The as? cast yields null when the fragment is detached or hosted by another activity.
     */
    fun getHomeActivity(): HomeActivity? = activity as? HomeActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.setting_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ElasticLayout>(R.id.btnBuyCredit).setOnClickListener(SettingItemClickListener(this, 0))

        // The rows (my profile, credit history, invite, privacy policy, terms, about, help, ...)
        // are the adapter's items; SettingItemSelectedListener opens the screen of the tapped row.
        settingAdapter = SettingsAdapter(requireActivity())
        settingAdapter.listener = SettingItemSelectedListener(this)
        requireView().findViewById<RecyclerView>(R.id.rvSetting).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = settingAdapter
        }

        // Same listener type as the buy-credit button, told apart by its second argument.
        view.findViewById<AppCompatImageView>(R.id.icBack).setOnClickListener(SettingItemClickListener(this, 1))
    }
}
