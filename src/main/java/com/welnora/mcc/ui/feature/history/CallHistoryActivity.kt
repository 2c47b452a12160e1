/*
 * Shows the call history screen: it inflates the layout, attaches a CallHistoryAdapter to a
 * vertical list, and hands that adapter every list emitted by HistoryViewModel.callHistory after
 * sorting it newest first. Collection starts before loadCallHistory is called in onCreate. The
 * support and back buttons share one listener class, told apart by an integer argument.
 */
package com.welnora.mcc.ui.feature.history

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnora.mcc.databinding.ActivityCallHistoryBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.helper.DateTimeUtil
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CallHistoryActivity : Hilt_CallHistoryActivity() {

    private lateinit var binding: ActivityCallHistoryBinding
    private val viewModel by viewModels<HistoryViewModel>()
    /**
     * Nullable so the collector below can skip updates with ?.; it is assigned in onCreate before
     * collection starts.
     */
    private var adapter: CallHistoryAdapter? = null

    companion object {
        @JvmField
        val INITIAL_INDEX = 0
    }

    override fun attachBaseContext(newBase: Context) {
        // The context LocaleHelper returns becomes this activity's base context, so resources in
        // this screen are resolved through it.
        val context = LocaleHelper.applySavedLanguage(newBase)
        super.attachBaseContext(context)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = CallHistoryAdapter(this)

        binding.recyclerViewCallHistory.apply {
            layoutManager = LinearLayoutManager(this@CallHistoryActivity)
            adapter = this@CallHistoryActivity.adapter
        }

        observeUiEvents(viewModel) { }
        LifecycleHelper.collectFlow(this@CallHistoryActivity, viewModel.callHistory) { callHistory ->
            adapter?.apply {
                // Newest call first; the adapter's date headers compare each row with the row
                // above, so rows from one day must be contiguous, which this descending date sort
                // provides.
                items = callHistory.sortedByDescending {
                    DateTimeUtil.parseDate(it.callDateTime)
                }
                // The whole list is replaced, so every visible row is rebound.
                notifyDataSetChanged()
            }
        }
        viewModel.loadCallHistory()

        // Both buttons use the same listener type; the integer, 0 here and 1 for back, selects
        // which action it takes.
        binding.btnSupport.setOnClickListener(CallHistoryClickListener(this, 0))
        binding.icBack.setOnClickListener(CallHistoryClickListener(this, 1))

    }

}
