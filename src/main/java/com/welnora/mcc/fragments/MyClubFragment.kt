/*
 * Shows the user's club contacts split into pending requests and accepted friends, loaded through
 * MyClubViewModel. onViewCreated sets up both lists, the buttons and pull-to-refresh, then starts
 * the first load. getMyFriends shows the spinner, observes the view model's LiveData, splits each
 * list it delivers by status and updates the adapters, counters, section headers and the host's
 * request badge. An unfriend from the dialog triggers another load, and onResume refills the price
 * labels each time the fragment returns.
 */
package com.welnora.mcc.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welnora.mcc.R
import com.welnora.mcc.activities.BuyCreditsActivity
import com.welnora.mcc.activities.HomeActivity
import com.welnora.mcc.adapters.FriendsRequestAdapter
import com.welnora.mcc.adapters.MyFriendsAdapter
import com.welnora.mcc.app.App
import com.welnora.mcc.dialogs.UnFriendDialog
import com.welnora.mcc.models.ActiveUserModel
import com.welnora.mcc.widgets.ElasticLayout

class MyClubFragment : Fragment() {

    private lateinit var viewModel: MyClubViewModel
    private lateinit var friendsAdapter: MyFriendsAdapter
    private lateinit var friendsRequestAdapter: FriendsRequestAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.myclub_fragment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider.NewInstanceFactory().create(MyClubViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        friendsRequestAdapter = FriendsRequestAdapter()
        // Both adapters get a reference to this fragment, which lets rows call back into it, for
        // example to showRemoveUserDialog.
        friendsAdapter = MyFriendsAdapter().apply {
            bindFragment(this@MyClubFragment)
        }

        friendsRequestAdapter.bindFragment(this)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewRequest).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = friendsRequestAdapter
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewFriends).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = friendsAdapter
        }

        viewModel = ViewModelProvider.NewInstanceFactory().create(MyClubViewModel::class.java)
        getMyFriends()
        // This assumes the host is HomeActivity; any other host makes the cast throw
        // ClassCastException.
        requireView().findViewById<AppCompatImageView>(R.id.icBack).setOnClickListener {
            (activity as HomeActivity).setHome()
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .setOnRefreshListener { getMyFriends() }
        requireView().findViewById<ElasticLayout>(R.id.btnBuyCredit).setOnClickListener {
            startActivity(Intent(activity, BuyCreditsActivity::class.java))
        }
        requireView().findViewById<ElasticLayout>(R.id.addFriends).setOnClickListener {
            (activity as HomeActivity).setHome()
        }
    }

    /**
     * After the dialog reports back through its listener, the lists are loaded again so the
     * removed user disappears.
     */
    fun showRemoveUserDialog(u: ActiveUserModel) {
        UnFriendDialog(requireActivity(), u).apply {
            setListener { getMyFriends() }
            show()
        }
    }

    fun getMyFriends() {
        // The spinner is set before the request so both the first load and a swipe show progress;
        // the observer clears it.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true

        // Observing can deliver the list the view model cached in its init first, and then the
        // network result, so this block may run more than once per call.
        viewModel.getMyFriends().observe(viewLifecycleOwner, {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            if (it.isNotEmpty()) {
                // The status match ignores case, so "pending" and "PENDING" both count. Entries
                // with any other status go into neither list: with statuses Pending, accepted and
                // a third value, one request and one friend are shown.
                val pendingFriendRequestList: List<ActiveUserModel> =
                    it.filter { f -> f.userClubStatus.equals("Pending", true) }
                val acceptedFriendList: List<ActiveUserModel> =
                    it.filter { f -> f.userClubStatus.equals("Accepted", true) }


                friendsRequestAdapter.setFriends(pendingFriendRequestList)

                friendsAdapter.setFriends(acceptedFriendList)

                requireView().findViewById<TextView>(R.id.titleActiveFriends).text =
                    "myClub Friends(" + acceptedFriendList.size + ")"

                requireView().findViewById<TextView>(R.id.textViewTitle).text =
                    "myClub Pending Requests(" + pendingFriendRequestList.size + ")"


                (requireActivity() as HomeActivity).updateFriendRequestBadge(pendingFriendRequestList.size)
            } else {
                // An empty result clears both adapters and hides the request list and both
                // headers.
                friendsRequestAdapter.setFriends(it)
                friendsAdapter.setFriends(it)
                requireView().findViewById<RecyclerView>(R.id.recyclerViewRequest).visibility =
                    View.GONE
                requireView().findViewById<FrameLayout>(R.id.headerView).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.headerView2).visibility = View.GONE
            }

            // Header visibility is recomputed from each adapter's itemCount in both branches.
            requireView().findViewById<FrameLayout>(R.id.headerView).visibility =
                if (friendsRequestAdapter.itemCount > 0) View.VISIBLE else View.GONE

            requireView().findViewById<FrameLayout>(R.id.headerView2).visibility =
                if (friendsAdapter.itemCount > 0) View.VISIBLE else View.GONE

            // chargeView2 is the opposite of the request header: it is shown only when there are
            // no pending requests.
            requireView().findViewById<LinearLayout>(R.id.chargeView2).visibility =
                if (requireView().findViewById<FrameLayout>(R.id.headerView).visibility == View.VISIBLE)
                    View.GONE else View.VISIBLE



            // The request list copies the request header's visibility, so it hides whenever there
            // are no requests.
            requireView().findViewById<RecyclerView>(R.id.recyclerViewRequest).apply {
                this.visibility =
                    requireView().findViewById<FrameLayout>(R.id.headerView).visibility
            }

            // The empty view depends on the whole response, so a list with only unmatched statuses
            // still hides it.
            requireView().findViewById<LinearLayout>(R.id.emptyView).visibility =
                if (it.isNotEmpty()) View.GONE else View.VISIBLE

        })
    }


    override fun onResume() {
        super.onResume()
        // If appSetting is null, the safe calls yield null, and the string templates show the text
        // "null".
        val appSetting = App.get().appSetting
        requireView().findViewById<TextView>(R.id.callPriceTxt).apply {
            text = "${appSetting?.defaultCallPrice}"
        }
        requireView().findViewById<TextView>(R.id.messagePriceTxt).apply {
            text = "${appSetting?.defaultMessagePrice}"
        }

        // The second pair of labels shows the same two prices.
        requireView().findViewById<TextView>(R.id.callPriceTxt2).apply {
            text = "${appSetting?.defaultCallPrice}"
        }
        requireView().findViewById<TextView>(R.id.messagePriceTxt2).apply {
            text = "${appSetting?.defaultMessagePrice}"
        }
    }

}
