/*
 * Builds the home screen: a list of active users, a row of rooms, promotional and reward banners,
 * an ad for non-internal users, and a profile header whose online, voice and video switches change
 * the user's call availability. Most content comes from flows collected while the view is alive:
 * the shared HomeViewModel and the SafeStore snapshot fill the header, lists and banners, and
 * CallStateManager and SignalRManager toggle the call-related views. Switch taps are written to
 * SafeStore and then pushed out through HomeViewModel, PresenceManager and SignalRManager.
 * updateUserStatus and saveCallSettings both read the switch states already set on screen, so
 * callers must set the switches before calling them.
 */
package com.welnora.mcc.ui.feature.home.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.welnora.mcc.R
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.manager.PresenceManager
import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.databinding.HomeFragmentBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.feature.call.adapter.HomeRoomAdapter
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.home.adapter.ActiveUsersAdapter
import com.welnora.mcc.ui.feature.home.adapter.PromotionalBannerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Scoped to the host activity, so this fragment and the activity share one HomeViewModel
     * instance and its flows.
     */
    val viewModel: HomeViewModel by activityViewModels()

    val homeActivity: HomeActivity?
        get() = activity as? HomeActivity
    /**
     * Replaced by the app setting showVideoAdMobAfterRandomCalls when a non-internal user has app
     * settings; otherwise it stays 5.
     */
    var videoAdThreshold = 5
    /**
     * Set from each non-null SafeStore snapshot so other code can read the last loaded profile
     * image.
     */
    var profileImageUrl = ""

    private val activeUsersAdapter by lazy {
        // Created on first access, so the list and the click callbacks set in onViewCreated use
        // the same adapter.
        ActiveUsersAdapter(AdapterType.ALL)
    }

    @Inject
    lateinit var safeStore: SafeStore

    @Inject
    lateinit var presenceManager: PresenceManager

    lateinit var binding: HomeFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshPromotionalOffers()
        viewModel.loadProfile()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerViewRecentCall.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = activeUsersAdapter
            // Disabling the animator means rows replaced by submitList change in place, with no
            // default change animation.
            itemAnimator = null
        }

        //Banner
        // Set up ViewPager2 adapter and listener
        val bannerViewPager = binding.bannerViewPager
        bannerViewPager.adapter = bannerAdapter

        // Each adapter callback gets a HomeActionHandler with this fragment and its own integer
        // code, which selects the action to run.
        bannerAdapter.onBannerClick = HomeActionHandler(this, 6)

        activeUsersAdapter.onAvatarClick = HomeActionHandler(this, 2)
        activeUsersAdapter.onChatClick = HomeActionHandler(this, 1)
        activeUsersAdapter.onVideoClick = HomeActionHandler(this, 3)
        activeUsersAdapter.onFriendClick = HomeActionHandler(this, 4)
        activeUsersAdapter.onLanguageClick = HomeActionHandler(this, 5)

        //Recent Calls
        val roomAdapter = HomeRoomAdapter(requireContext())
        binding.recyclerView2.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = roomAdapter
        }
        roomAdapter.listener = HomeActionHandler(this, 7)

        //Banners
        if (!safeStore.isInternalUser) {
            // Only non-internal users collect this flow. Its items are the promotional banners,
            // and the pager hides when every item lacks a bannerUrl.
            LifecycleHelper.collectLifecycleFlow(this, viewModel.friendRequests) { banners ->
                if (banners.isEmpty() || banners.all { it.bannerUrl.isNullOrEmpty() }) {
                    // Hide ViewPager if no banners are available
                    binding.bannerViewPager.visibility = View.GONE
                } else {
                    // Show ViewPager and submit banners to adapter
                    binding.bannerViewPager.visibility = View.VISIBLE
                    bannerAdapter.banners = banners
                    // The list is swapped as a whole, so the whole adapter is refreshed instead of
                    // item-level changes.
                    bannerAdapter.notifyDataSetChanged()

                    viewModel.startAutoSlider(binding.bannerViewPager)
                }
            }
        }

        // The emitted value is ignored. Each emission only re-checks CallStateManager.isCallActive
        // so internal users cannot open call settings during a call.
        LifecycleHelper.collectLifecycleFlow(this, CallStateManager.readonlyModeState) {
            if (safeStore.isInternalUser) {
                val isCallActive = CallStateManager.isCallActive()
                binding.view3.callSettings.visibility = if (isCallActive) View.GONE else View.VISIBLE
            }
        }

        LifecycleHelper.collectLifecycleFlow(this, SignalRManager.connectedState) {
            // The status icon comes from the stored online flag, not from the emitted connection
            // state. The emitted boolean only shows or hides callPriorityView.
            val status = if (safeStore.callSettings.isOnline) R.drawable.ic_circle_profile_online
            else R.drawable.ic_circle_profile_offline
            binding.view3.callPriorityView.visibility = if(it)  View.VISIBLE else View.GONE
            binding.view3.callPriorityView.setBackgroundResource(R.drawable.accept_call_bg)
            binding.view3.imageView7.setBackgroundResource(status)
        }

        LifecycleHelper.collectLifecycleFlow(this, viewModel.safeStoreFlow) { status ->
            if(status != null) {
                // For an "Internal" account, the server-reported status and call toggles overwrite
                // the local call settings before the header is redrawn from them.
                if (status.userType == "Internal") {
                    //Keeping Call Profile Settings Synched
                    val storeStates = safeStore.callSettings
                    storeStates.apply {
                        isOnline = status.status == "Online"
                        enableAudio = status.enableVoiceCall
                        enableVideo = status.enableVideoCall
                    }
                    safeStore.saveCallSettings(storeStates)

                    // This checks the stored internal-user flag, which is separate from the
                    // snapshot's userType. An "Internal" snapshot for a user not flagged internal
                    // hides the switches and shows Buy Credit.
                    if (safeStore.isInternalUser) {

                        val user = safeStore.callSettings
                        val userProfile = safeStore.userProfile
                        val isVCallEnabled = userProfile?.enableVideoCall == true
                        val isACallEnabled = userProfile?.enableVoiceCall == true
                        val allowVid = userProfile?.allowVideoCall == true
                        val callLevel = userProfile?.callPriority ?: 0

                        // Both the video and audio rows depend only on allowVideoCall and the
                        // online flag, not on the separate voice or video enable flags.
                        binding.view3.enableVideoCallView.visibility =
                            if (allowVid && user.isOnline) View.VISIBLE else View.GONE
                        binding.view3.audioView.visibility =
                            if (allowVid && user.isOnline) View.VISIBLE else View.GONE

                        binding.view3.swTxt.text =
                            if (user.isOnline) "Online" else "Offline"

                        val status = if (user.isOnline) R.drawable.ic_circle_profile_online
                        else R.drawable.ic_circle_profile_offline

                        val isVid = user.isOnline && isVCallEnabled
                        // Evaluated as (online && voice enabled) || !isVid. Example: online with
                        // video off gives isVid false, so voice is checked whatever
                        // enableVoiceCall says. Online with both enabled gives true and true.
                        val isAud = user.isOnline && isACallEnabled || !isVid

                        binding.view3.switchState.isChecked = user.isOnline
                        binding.view3.switchVoice.isChecked = isAud
                        binding.view3.switchVideo.isChecked = isVid

                        // A missing profile counts as priority 0. At 0 the busy icon shows, and an
                        // online user is switched off; updateUserStatus then saves the offline
                        // state after its delay.
                        if (callLevel > 0) {
                            binding.view3.imageView7.setBackgroundResource(status)
                        } else {
                            binding.view3.imageView7.setBackgroundResource(R.drawable.ic_circle_profile_busy)
                            if (user.isOnline) {
                                binding.view3.switchState.isChecked = false
                                updateUserStatus()
                            }
                        }

                        binding.view3.btnBuyCredit.visibility = View.GONE
                        binding.view3.btnMyRewards.visibility = View.VISIBLE
                        binding.view3.textView41.visibility = View.VISIBLE
                        binding.view3.callSettings.visibility =
                            if (CallStateManager.isCallActive()) View.GONE else View.VISIBLE
                    } else {
                        binding.view3.switchFrame.visibility = View.GONE
                        binding.view3.callSettings.visibility = View.GONE
                        binding.view3.btnMyRewards.visibility = View.GONE
                        binding.view3.textView41.visibility = View.GONE
                        binding.view3.btnBuyCredit.visibility = View.VISIBLE
                    }
                }

                // These run after the block above and set the final visibility of the rewards
                // views from userType alone, overriding what the internal-user branch set.
                binding.view3.btnMyRewards.visibility = if (status.userType == "Internal") View.VISIBLE else View.GONE
                binding.view3.textView41.visibility = if (status.userType == "Internal") View.VISIBLE else View.GONE

                profileImageUrl = status.profileImageUrl
                // Falls back to userName when the nickname is an empty string.
                binding.view3.textViewName.text = "Hi, " + status.nickname.ifEmpty {
                    status.userName
                }
                binding.view3.textViewCredits.text = status.credits.toString()
                Glide.with(requireView().context)
                    .load(status.profileImageUrl)
                    .placeholder(R.drawable.icc_pp)
                    .error(R.drawable.icc_pp)
                    .transform(CircleCrop())
                    .into(binding.view3.imageViewProfile)


            }
        }

        LifecycleHelper.collectLifecycleFlow(this, viewModel.notifications) {
            // Exactly one of the two icons is visible: imageView192 when the count is above zero,
            // imageView19 otherwise. INVISIBLE keeps their layout space.
            binding.view3.imageView19.visibility = if(it > 0) View.INVISIBLE else View.VISIBLE
            binding.view3.imageView192.visibility = if(it <= 0) View.INVISIBLE else View.VISIBLE
        }

        // Each new banner crossfades. A 600 ms fade-out, then the image load, then a 600 ms
        // fade-in, which starts as soon as the load is requested.
        LifecycleHelper.collectLifecycleFlow(this, viewModel.currentBannerFlow) { value ->
            if (value == null) return@collectLifecycleFlow
            val newImageUrl = value.imageUrl

            // Define the fade-out and fade-in animators
            val fadeOut = ObjectAnimator.ofFloat(binding.imgBanner, "alpha", 1f, 0f).apply {
                duration = 600
            }
            val fadeIn = ObjectAnimator.ofFloat(binding.imgBanner, "alpha", 0f, 1f).apply {
                duration = 600
            }

            fadeOut.addListener(object: AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator) {
                    // The fade-out can end after the fragment is detached. Without this check,
                    // touching the binding and Glide at that point could fail.
                    if(isAdded) {
                        // Once fade-out ends, load the new image and start the fade-in
                        Glide.with(binding.imgBanner.context)
                            .load(newImageUrl)
                            .into(binding.imgBanner)
                        fadeIn.start()
                    }
                }
            })

            // Start the fade-out
            fadeOut.start()
        }

        LifecycleHelper.collectLifecycleFlow(this, viewModel.activeUsersFlow) { value ->
            if (value.isNotEmpty()) {
                binding.spinProgress.visibility = View.GONE
                binding.recyclerViewRecentCall.visibility = View.VISIBLE
                // Sorting on a boolean in descending order puts users with both a call and video
                // active first. The sort is stable, so the rest keep their emitted order.
                activeUsersAdapter.submitList(value.sortedByDescending {
                    it.isCallActive && it.isVideoCallActive
                })

                //Refresh Call Prices
                val default = safeStore.appSettings

                // Prices are refreshed only when a non-empty user list arrives. With no app
                // settings stored, the old text stays.
                default?.apply {
                    binding.priceView2.callPriceTxt.text = "${defaultCallPrice}"
                    binding.priceView2.messagePriceTxt.text = "${defaultMessagePrice}"
                }
            }
        }

        val default = safeStore.appSettings
        if (default != null) {
            // INVISIBLE rather than GONE keeps the random-call button's space in the layout when
            // the feature is off.
            binding.randomCalls.visibility = if (default.enableRandomCalls) View.VISIBLE else View.INVISIBLE
        }

        // With no app settings stored, neither the reward banner nor the ad is set up.
        if (default != null) {
            if(safeStore.isInternalUser) {
                binding.rewardBanner.visibility = View.VISIBLE

                // This reads a snapshot, not a collected stream. When empty, loadBanners is asked
                // to fetch them. Otherwise the first image shows at once and the view model's
                // banner states are seeded before auto-sliding starts.
                val banners = viewModel.bannersFlow.value
                if(banners.isEmpty()){
                    viewModel.loadBanners()
                }
                else{
                    Glide.with(binding.imgBanner.context).load(banners.first().imageUrl).into(binding.imgBanner)
                    viewModel.bannersState.value = banners
                    viewModel.currentBannerState.value = banners.firstOrNull()
                    viewModel.startAutoSlide(banners)
                }
            }
            else{
                binding.rewardBanner.visibility = View.GONE

                videoAdThreshold = default.showVideoAdMobAfterRandomCalls
                val adUnit = default.adMobAdUnitID

                binding.adFrame.visibility = View.VISIBLE
                // The banner ad view is built in code with the unit ID from app settings, then
                // added to adFrame before its first request is loaded.
                AdView(binding.adFrame.context).apply {
                    setAdSize(AdSize.BANNER)
                    adUnitId = adUnit
                    binding.adFrame.addView(this)
                    loadAd(AdRequest.Builder().build())
                }
            }
        }

        // The overlay views above the switches toggle them
        binding.view3.mainSwitchView.setOnClickListener {
            binding.view3.switchState.isChecked = !binding.view3.switchState.isChecked
            updateUserStatus()
        }

        binding.view3.switchVoiceView.setOnClickListener {
            // Turning a channel on also turns the main switch on. Turning both off lets
            // saveCallSettings force the user offline.
            val isChecked = !binding.view3.switchVoice.isChecked
            binding.view3.switchVoice.isChecked = isChecked
            if (isChecked) binding.view3.switchState.isChecked = true
            saveCallSettings()
        }

        binding.view3.switchVideoView.setOnClickListener {
            val isChecked = !binding.view3.switchVideo.isChecked
            binding.view3.switchVideo.isChecked = isChecked
            if (isChecked) binding.view3.switchState.isChecked = true
            saveCallSettings()
        }

        // HomeClickListener2 holds each action: 0 random call, 1 profile, 2-4 and 14 buy credits,
        // 8 reward banner, 9 profile photo, 10 rewards, 11-12 notifications, 13 help, else search.
        binding.imgBanner.setOnClickListener(HomeClickListener2(this, 8))
        binding.view3.imageView7.setOnClickListener(HomeClickListener2(this, 9))
        binding.view3.btnMyRewards.setOnClickListener(HomeClickListener2(this, 10))
        binding.view3.imageView19.setOnClickListener(HomeClickListener2(this, 11))
        binding.view3.imageView192.setOnClickListener(HomeClickListener2(this, 12))
        binding.priceView2.btnSupport.setOnClickListener(HomeClickListener2(this, 13))
        binding.view3.btnBuyCredit.setOnClickListener(HomeClickListener2(this, 14))
        binding.btnSearch.setOnClickListener(HomeClickListener2(this, 15))
        binding.randomCalls.setOnClickListener(HomeClickListener2(this, 0))
        binding.view3.textViewName.setOnClickListener(HomeClickListener2(this, 1))
        binding.view3.imageView8.setOnClickListener(HomeClickListener2(this, 2))
        binding.view3.textView10.setOnClickListener(HomeClickListener2(this, 3))
        binding.view3.textViewCredits.setOnClickListener(HomeClickListener2(this, 4))

        viewLifecycleOwner.lifecycleScope.launch {
            // The refresh starts each time the view reaches STARTED. awaitCancellation holds the
            // block open until the view drops below STARTED, and the finally block then stops
            // refreshing.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                try {
                    viewModel.startUserStatusRefresh()
                    awaitCancellation()
                } finally {
                    viewModel.stopRefreshing()
                }
            }
        }
    }

    /**
     * Holds the pending delayed save from updateUserStatus, so a newer toggle can cancel it.
     */
    private var statusJob: Job? = null

    /**
     * Redraws the header at once from switchState, then persists and announces the new online
     * state after 600 ms. Cancelling the previous job first means quick toggles only save the last
     * one. Example: on then off within 600 ms saves only offline.
     */
    fun updateUserStatus() {
        statusJob?.cancel()

        val isChecked = binding.view3.switchState.isChecked

        binding.view3.swTxt.text = if (isChecked) "Online" else "Offline"

        val profile = safeStore.userProfile
        val allowViD = profile?.allowVideoCall == true
        val vid = safeStore.userProfile?.enableVideoCall == true

        // The settings object is read now but changed and saved inside the delayed job.
        val store = safeStore.callSettings

        if (isChecked) {

            // Going online checks video only when the profile both enables and allows it. The
            // voice switch is left as it is.
            binding.view3.switchVideo.isChecked = vid && allowViD
            binding.view3.audioView.visibility = if (allowViD) View.VISIBLE else View.GONE
            binding.view3.enableVideoCallView.visibility = if (allowViD) View.VISIBLE else View.GONE

            binding.view3.imageView7.setBackgroundResource(R.drawable.ic_circle_profile_online)
        } else {

            binding.view3.enableVideoCallView.visibility = View.GONE
            binding.view3.audioView.visibility = View.GONE

            binding.view3.imageView7.setBackgroundResource(R.drawable.ic_circle_profile_offline)
        }

        // Launched in the fragment's lifecycle scope, not the view's, so the pending save belongs
        // to the fragment's lifecycle.
        statusJob = lifecycleScope.launch {
            delay(600)
            store.isOnline = isChecked
            safeStore.saveCallSettings(store)
            if (isChecked) {
                viewModel.setOnline()
                // Going online sets the status through the view model and then connects SignalR.
                // Going offline goes through PresenceManager only.
                SignalRManager.connect()
            }
            else presenceManager.setOffline()
        }
    }

    /**
     * Reads the current voice, video and main switch states and writes them to the stored call
     * settings, the stored profile and the view model, in that order.
     */
    fun saveCallSettings() {

        // With both channels off, the user cannot stay online: the main switch is cleared, the
        // channel rows are hidden and presence is set offline before saving.
        if(!binding.view3.switchVoice.isChecked && !binding.view3.switchVideo.isChecked) {
            binding.view3.switchState.isChecked = false

            binding.view3.audioView.visibility = View.GONE
            binding.view3.enableVideoCallView.visibility = View.GONE

            presenceManager.setOffline()
        }

        val store = safeStore.callSettings
        store.apply {
            isOnline = binding.view3.switchState.isChecked
            enableAudio = binding.view3.switchVoice.isChecked
            enableVideo = binding.view3.switchVideo.isChecked
        }
        safeStore.saveCallSettings(store)
        // The profile's enable flags are kept in step with the call settings. With no stored
        // profile, only the call settings are saved.
        safeStore.userProfile?.let {
            it.enableVoiceCall = store.enableAudio
            it.enableVideoCall = store.enableVideo
            safeStore.saveUserProfile(it)
        }

        val isAudio = store.enableAudio
        val isVideo = store.enableVideo

        viewModel.updateCallSettings(isAudio, isVideo)
    }

    /**
     * This initializer runs when the fragment is constructed, before onViewCreated, so the adapter
     * exists when the pager uses it. It starts with an empty banner list.
     */
    private val bannerAdapter = PromotionalBannerAdapter().apply { banners = emptyList() }
}
