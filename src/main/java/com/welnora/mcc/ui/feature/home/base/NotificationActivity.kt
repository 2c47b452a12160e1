package com.welnora.mcc.ui.feature.home.base

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnora.mcc.databinding.ActivityNotificationBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.feature.home.adapter.NotificationAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The notification inbox: the stored list, refreshed from the server on open. A tap marks the
 * item seen through HomeActivityCallback.
 */
@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity() {

    val viewModel: HomeViewModel by viewModels()
    private lateinit var binding: ActivityNotificationBinding
    private val adapter = NotificationAdapter()

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter.notifications = viewModel.safeStore.notifications
        adapter.onItemClick = HomeActivityCallback(this, 3)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Every change of the unread count means the stored list changed.
        LifecycleHelper.collectLatestLifecycleFlow(this, viewModel.notifications) {
            adapter.notifications = viewModel.safeStore.notifications
            adapter.notifyDataSetChanged()
        }
        viewModel.loadNotifications()
    }
}
