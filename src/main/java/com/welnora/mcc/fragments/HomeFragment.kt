/*
 * Home screen that greets the signed-in user, shows their credits and the call and message prices,
 * lists active users, offers a random call, rotates a banner carousel and, for internal users, an
 * Online/Offline switch. The active-users LiveData from HomeViewModel fills the list and sets
 * isAnyActive, which the random-call button reads. A Timer started in onCreateView first fires one
 * interval later, after onViewCreated has assigned viewModel, and it is cancelled in onDetach.
 * Profile data arrives through the app-wide profile view model on each resume.
 */
package com.welnora.mcc.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.welnora.mcc.R
import com.welnora.mcc.activities.BuyCreditsActivity
import com.welnora.mcc.activities.HomeActivity
import com.welnora.mcc.activities.HomeActivity.Companion.bannerList
import com.welnora.mcc.activities.ImageViewActivity
import com.welnora.mcc.adapters.ActiveUsersAdapter
import com.welnora.mcc.adapters.HomePagerAdapter
import com.welnora.mcc.app.App
import com.welnora.mcc.models.AppSettingModel
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.twilio.TwilioCallingService
import com.welnora.mcc.utils.HorizontalMarginItemDecoration
import com.welnora.mcc.utils.Util
import kotlinx.android.synthetic.main.home_fragment.*
import kotlinx.android.synthetic.main.home_fragment.view.*
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

class HomeFragment : Fragment() {

    /**
     * Empty until a profile with an image URL arrives; while empty, tapping imageView7 does
     * nothing.
     */
    private var profileImageUrl = ""

    private lateinit var viewModel: HomeViewModel

    /**
     * True when at least one user in the latest active-users list reports an active call; false
     * for an empty list.
     */
    private var isAnyActive = false

    /**
     * Stays 0 until the switch listener has run once, so the first change only marks it and shows
     * no progress spinner.
     */
    private var isManualChecked = 0

    private lateinit var userAdapter: ActiveUsersAdapter

    private var timer = Timer()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Scheduled before the view exists; the first run waits one full interval.
        startTimer()
        return inflater.inflate(R.layout.home_fragment, container, false)
    }

    // Periodically reloads the active users while the fragment is resumed
    private fun startTimer() {
        // Interval in milliseconds, for example 15 seconds gives 15000, and a missing setting
        // falls back to 10000.
        val l = App.get().appSetting?.maUserRefreshInSeconds?.toLong()?.times(1000) ?: 10000L
        if (App.get().isLogin()) {
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // Refreshes only while the fragment is resumed, so ticks in the background are
                    // skipped.
                    if (isResumed) {
                        viewModel.loadActiveUsers()
                    }
                }
            }, l, l)
        } else {
            timer.cancel()
        }
    }

    override fun onDetach() {
        super.onDetach()
        timer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        imageView7.setOnClickListener {

            if (profileImageUrl.isNotEmpty()) {
                startActivity(Intent(activity, ImageViewActivity::class.java).putExtra("url", profileImageUrl))

            }

        }

        userAdapter = ActiveUsersAdapter()
        // Gives the adapter a reference to this fragment.
        userAdapter.bindFragment(this);

        recyclerViewRecentCall.layoutManager = LinearLayoutManager(activity)
        recyclerViewRecentCall.adapter = userAdapter

        // Placeholder animation runs until the first non-empty user list arrives in getUsers.
        requireView().shimmer_view_container.startShimmerAnimation()

        // Created directly through NewInstanceFactory, so each view creation gets a new
        // HomeViewModel.
        viewModel = ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)

        getUsers()


        btnBuyCredit.setOnClickListener {
            startActivity(Intent(activity, BuyCreditsActivity::class.java))
        }


        randomCalls.setOnClickListener {
            if (isAnyActive) {
                // Sets generic caller details before HomeActivity dials.
                TwilioCallingService.setUserInfo(TwilioCallingService.UserInfo("MCC User", "Female", ""));
                (requireActivity() as HomeActivity).dial("0")
            } else {
                // With no active user, the server is told via notAvailable before the alert is
                // shown.
                notAvailable()
                Util.showAlert(requireActivity(), "Call Request Failed!", "All users are busy, Please try after some time.")
            }
        }
        // Builds the carousel at once if banners are already loaded, and otherwise when
        // HomeActivity reports a non-empty banner list.
        if (bannerList.isNotEmpty()) {
            initViewPager()
        }
        (requireActivity() as HomeActivity).setBannerAvailableListener {
            if (it.isNotEmpty()) {
                initViewPager()
            }
        }

        // Setting isChecked in code, as onResume does, also runs this listener when the value
        // changes.
        switchState.setOnCheckedChangeListener { _, isChecked ->
            val state = if (isChecked) "Online" else "Offline"
            switchState.text = state

            App.get().userState = state
            App.get().updateState(isChecked)
            if (isChecked) {
                App.get().setOnline()
            } else {
                App.get().setOffline()
            }
            // Runs before isManualChecked is set, so the spinner appears only from the second
            // change on.
            updateSwitchState()
            isManualChecked = 1
        }


    }

    /**
     * Hides the switch behind a progress indicator for 2000 ms.
     */
    private fun updateSwitchState() {
        if (isManualChecked == 1) {
            switchProgress.visibility = View.VISIBLE
            switchState.visibility = View.INVISIBLE
            switchState.postDelayed(
                    {
                        // The null check covers the view being destroyed during the 2-second
                        // delay.
                        if (switchProgress != null) {
                            switchProgress.visibility = View.GONE
                            switchState.visibility = View.VISIBLE
                        }

                    },
                    2000
            )
        }

    }

    /**
     * Server call whose success and failure are both ignored.
     */
    private fun notAvailable() {
        Util.enqueue(
                ApiClient.get().sendNotAvailable()
        ) {
            onSuccess = {
            }
            onFailure = {
            }
        }
    }


    /**
     * Prices show only when app settings are already loaded; getUsers fills the call and message
     * prices again once users arrive.
     */
    override fun onStart() {
        super.onStart()
        val appSetting = App.get().appSetting
        if (appSetting != null) {
            callPriceTxt.text = appSetting.defaultCallPrice.toString()
            messagePriceTxt.text = appSetting.defaultMessagePrice.toString()
            randomPriceText.text = appSetting.defaultCallPrice.toString()

        }


    }


    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        App.get().syncMyProfile()

        // Fetches a fresh profile, then updates the greeting, credits, avatar and switch whenever
        // the observed profile changes.
        App.get().profileViewModel.getMyProfile().observe(viewLifecycleOwner, Observer { model ->
            model?.let { userProfileModel ->
                val isInternal = userProfileModel.userType == "Internal"
                if (isInternal) {
                    switchFrame.visibility = View.VISIBLE
                    val menuState = App.get().userState
                    switchState.text = menuState
                    // A missing or empty stored state counts as Online.
                    switchState.isChecked = menuState == "Online" || menuState.isNullOrEmpty()
                }
                profileImageUrl = userProfileModel.profileImageUrl
                // Nickname takes priority, with the user name used only when the nickname is null
                // or empty.
                val user_name = if (userProfileModel.nickname.isNullOrEmpty())
                    userProfileModel.userName
                else
                    userProfileModel.nickname
                requireView().run {
                    textViewName.text = "Hi, ".plus(user_name)
                    textViewCredits.text = userProfileModel.credits.toString()
                }
                // A non-empty URL is loaded as a circular image; otherwise a drawable chosen by
                // gender is shown, with male as the default.
                if (!TextUtils.isEmpty(userProfileModel.profileImageUrl)) {
                    requireView().run {
                        Glide.with(context).load(userProfileModel.profileImageUrl)
                                .transform(CircleCrop())
                                .into(imageViewProfile)
                    }
                } else {
                    requireView().run {
                        imageViewProfile.setImageResource(if ("Female" == userProfileModel.gender) R.drawable.ic_female else R.drawable.ic_male)
                    }
                }
            }
        })


    }

    fun getUsers() {
        viewModel.getActiveUsers().observe(viewLifecycleOwner, Observer {
            // An empty list keeps the shimmer running and the list hidden.
            if (!it.isEmpty()) {
                userAdapter.setUsers(it)

                requireView().shimmer_view_container.stopShimmerAnimation()
                requireView().shimmer_view_container.visibility = View.GONE
                requireView().recyclerViewRecentCall.visibility = View.VISIBLE
                val appSetting: AppSettingModel? = App.get().appSetting
                if (appSetting != null) {
                    callPriceTxt.text = appSetting.defaultCallPrice.toString()
                    messagePriceTxt.text = appSetting.defaultMessagePrice.toString()
                }

            }
            // Computed for every update, empty lists included.
            isAnyActive = it.any { user -> user.isCallActive() }
        })
    }

    private fun initViewPager() {
        val mAdapter = HomePagerAdapter()
        mAdapter.setBannerSource(bannerList)
        requireView().pagerGreeting.adapter = mAdapter
        requireView().pagerGreeting.offscreenPageLimit = 1

        val pageMarginPx = resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
        val offsetPx = resources.getDimension(R.dimen.viewpager_next_item_visible)
        // Pulls neighbouring pages toward the centre and shrinks them: at position 1 a page shifts
        // left by margin plus offset and has scaleY 0.9, while the centred page at 0 keeps full
        // size.
        val pageTransformer = ViewPager2.PageTransformer { page: View, position: Float ->
            page.translationX = -(pageMarginPx + offsetPx) * position
            page.scaleY = 1 - (0.1f * abs(position))
        }
        requireView().pagerGreeting.setPageTransformer(pageTransformer)

        val itemDecoration = HorizontalMarginItemDecoration(
                requireActivity(),
                R.dimen.viewpager_current_item_horizontal_margin
        )

        requireView().pagerGreeting.addItemDecoration(itemDecoration)
        requireView().dots_indicator.setViewPager2(requireView().pagerGreeting)

        // Posted so the adapter and transformer are attached before the pager moves to its second
        // page.
        requireView().pagerGreeting.postDelayed({
            requireView().pagerGreeting.currentItem = 1
        }, 10)

        // Shows the banner area only when banners exist.
        requireView().bannerView.visibility = if (bannerList.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
