/*
 * Shows a screen listing active users for private calls, limited to audio-capable, video-capable
 * or all users according to the "adapter_type" intent extra. onCreate reads that type once and
 * uses it to choose the title, the price row and the list filter. The list is first filled from a
 * snapshot of the repository's users. After that it is rebuilt each time the view model's filtered
 * list emits. The search box feeds the view model's query, and a banner ad is loaded into the
 * frame layout.
 */
package com.welnora.mcc.ui.feature.home.base

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.welnora.mcc.R
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.data.repository.ActiveUsersRepository
import com.welnora.mcc.databinding.ActivityPrivateCallBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.feature.home.adapter.ActiveUsersAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PrivateCallActivity : Hilt_PrivateCallActivity() {

    val viewModel: HomeViewModel by viewModels()

    @Inject
    internal lateinit var userRepository: ActiveUsersRepository

    @Inject
    internal lateinit var safeStore: SafeStore

    private lateinit var binding: ActivityPrivateCallBinding
    lateinit var userAdapter: ActiveUsersAdapter

    /**
     * Stays ALL when the extra is absent. Every later when-branch reads this value, so it must be
     * set before the filters run.
     */
    private var adapterType: AdapterType = AdapterType.ALL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivateCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeUiEvents(viewModel) { }

        val typeStr = intent.getStringExtra("adapter_type")
        // valueOf needs the exact enum name, such as "VIDEO". Any other non-null string throws
        // IllegalArgumentException and stops onCreate.
        adapterType = typeStr?.let { AdapterType.valueOf(it) } ?: AdapterType.ALL

        val settings = safeStore.getAppSettings()
        settings?.let {
            // Only VIDEO shows the video rate. AUDIO and ALL both take defaultCallPrice, although
            // the ALL case hides the row on the next line.
            val priceList = if (adapterType == AdapterType.VIDEO) it.defaultVideoCallPrice else it.defaultCallPrice
            binding.txtPriceRate.text = "${priceList}/Min"
            binding.linearLayout30.visibility = if (adapterType == AdapterType.ALL) View.GONE else View.VISIBLE
        }

        binding.tt.text = when (adapterType) {
            AdapterType.AUDIO -> getString(R.string.explore_private_audio_calls)
            AdapterType.VIDEO -> getString(R.string.explore_private_video_calls)
            AdapterType.ALL -> getString(R.string.explore_private_audio_video_calls)
        }

        binding.btnBuyCredit.setOnClickListener(PrivateCallClickListener(this, 1))
        binding.btnSupport.setOnClickListener(PrivateCallClickListener(this, 2))
        binding.icBack.setOnClickListener { finish() }
        
        val appSettings = safeStore.getAppSettings()
        appSettings?.let {
            // INVISIBLE keeps the button's space in the layout, unlike GONE. When settings are
            // null the visibility from the layout is kept.
            binding.randomCalls.visibility = if (!it.enableRandomCalls) View.INVISIBLE else View.VISIBLE
        }
        binding.randomCalls.setOnClickListener(PrivateCallClickListener(this, 3))

        val isVideoAppSettings = safeStore.isVideoCallAllowed()
        // This is a one-time read of the current value. Later changes reach the list only through
        // the view model observer below.
        val allActiveUsers = userRepository.mostActiveUsers.value
        log("OnlineUsers", allActiveUsers.size.toString())

        val filteredUsers = when (adapterType) {
            AdapterType.AUDIO -> allActiveUsers.filter { it.isCallActive }
            // Both flags must hold. If isVideoCallAllowed() is false, the VIDEO list is empty even
            // when users have video active.
            AdapterType.VIDEO -> allActiveUsers.filter { it.isVideoCallActive && isVideoAppSettings }
            AdapterType.ALL -> allActiveUsers
        }
        
        log("OnlineUsers", filteredUsers.size.toString())
        userAdapter = ActiveUsersAdapter(adapterType)

        binding.rvCalls.layoutManager = LinearLayoutManager(this)
        binding.rvCalls.adapter = userAdapter
        // The runnable is queued on the view's message queue, so it runs after onCreate returns
        // rather than right away.
        binding.rvCalls.post(UserListUpdater(this, filteredUsers))

        // ActiveUserActionHandler: 0 friend request, 1 chat, 2 audio call, 3 video call, else profile.
        userAdapter.onAvatarClick = ActiveUserActionHandler(this, 2)
        userAdapter.onChatClick = ActiveUserActionHandler(this, 1)
        userAdapter.onVideoClick = ActiveUserActionHandler(this, 3)
        userAdapter.onFriendClick = ActiveUserActionHandler(this, 0)
        userAdapter.onLanguageClick = ActiveUserActionHandler(this, 4)

        binding.editText2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit sends the whole current text, not just the changed part. Clearing the
                // box sends an empty query.
                viewModel.searchQueryState.value = s.toString()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        val settingsAd = safeStore.getAppSettings()
        val adUnitId = settingsAd?.adMobAdUnitID ?: ""
        val adView = AdView(this)
        adView.adSize = AdSize.MEDIUM_RECTANGLE
        adView.adUnitId = adUnitId
        binding.frameLayout.addView(adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        // Re-filter and sort whenever the view model's user list changes
        LifecycleHelper.observe(this, viewModel.filteredUsers) { filtered ->
            val finallyFiltered = when (adapterType) {
                AdapterType.AUDIO -> filtered.filter { it.isCallActive }
                AdapterType.VIDEO -> filtered.filter { it.isVideoCallActive && isVideoAppSettings }
                AdapterType.ALL -> filtered
            }
            val sorted = when (adapterType) {
                AdapterType.AUDIO -> finallyFiltered.sortedByDescending { it.isCallActive }
                AdapterType.VIDEO -> finallyFiltered.sortedByDescending { it.isVideoCallActive }
                // Booleans sort false before true, so descending puts users with both audio and
                // video active first. For example, [audio only, both, video only] becomes [both,
                // audio only, video only]. The sort is stable, so the other users keep their
                // incoming order.
                AdapterType.ALL -> finallyFiltered.sortedByDescending { it.isCallActive && it.isVideoCallActive }
            }
            userAdapter.submitList(sorted)
        }

        // This is called after the observer is registered, so emissions that follow are already
        // handled by the list update above.
        viewModel.startUserStatusRefresh()

    }
}
