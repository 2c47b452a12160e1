package com.welnora.mcc.ui.feature.home.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.welnora.mcc.R
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.databinding.EmptyChatLayoutBinding
import com.welnora.mcc.databinding.FragmentMyChatBinding
import com.welnora.mcc.data.remote.domain.RecentHistoryModel
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.feature.chat.ChatActivity
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import com.welnora.mcc.ui.feature.home.base.HomeViewModel
import com.welnora.mcc.ui.feature.profile.ProfileViewActivity
import com.welnora.mcc.ui.feature.wallet.WalletActivity
import com.welnora.mcc.ui.widget.ElasticButton
import com.welnora.mcc.ui.widget.ElasticImageView
import com.welnora.mcc.ui.widget.ElasticLayout
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MyChatFragment : Hilt_MyChatFragment() {
    private lateinit var binding: FragmentMyChatBinding
    private val viewModel: HomeViewModel by activityViewModels()
    @Inject
    lateinit var safeStore: SafeStore

    private val recentChatAdapter =
        MyRecentChatAdapter().apply {
            recentChats = ArrayList<RecentHistoryModel>()
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val cal = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
            todayDate = sdf.format(Date())
            yesterdayDate = sdf.format(cal.time)
        }

    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.loadChatContacts()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_my_chat, container, false)
        val btnBuyCredit = view.findViewById<ElasticLayout>(R.id.btnBuyCredit)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnBuyCredit))
        val rvChats = view.findViewById<RecyclerView>(R.id.chatRecyclerView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.chatRecyclerView))
        val emptView = view.findViewById<View>(R.id.emptChatView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.emptChatView))
        val btnStartChat = emptView.findViewById<ElasticButton>(R.id.btnStartChat)
            ?: throw NullPointerException("Missing required view with ID: " + emptView.resources.getResourceName(R.id.btnStartChat))
        val emptyBinding = EmptyChatLayoutBinding(emptView as LinearLayout, btnStartChat)
        val icBack = view.findViewById<ElasticImageView>(R.id.icBack)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icBack))
        val icMycard = view.findViewById<ImageView>(R.id.imageView36)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageView36))
        val linearLayout13 = view.findViewById<LinearLayout>(R.id.linearLayout13)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.linearLayout13))
        val linearLayout4 = view.findViewById<LinearLayout>(R.id.linearLayout4)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.linearLayout4))
        val msgChargeTxt = view.findViewById<TextView>(R.id.msgChargeTxt)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.msgChargeTxt))
        val myCreditsBalTxt = view.findViewById<TextView>(R.id.myCreditsBalTxt)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.myCreditsBalTxt))
        val priceView = view.findViewById<FrameLayout>(R.id.priceView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.priceView))
        val view10 = view.findViewById<View>(R.id.view10)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.view10))

        binding =
            FragmentMyChatBinding(
                view as ConstraintLayout,
                btnBuyCredit,
                rvChats,
                emptyBinding,
                icBack,
                msgChargeTxt,
                myCreditsBalTxt,
                priceView,
                view10,
            )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

// ✅ SafeStore se directly data fetch karein
        val userProfile = safeStore.getUserProfile()
        userProfile?.let { user ->
            val creditText = "${user.credits} (SM Money)"
            binding.myCreditsBalTxt.text = creditText
        }

        binding.chatRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = recentChatAdapter
            itemAnimator = FadeItemAnimator()
        }


        // A row opens the chat and its avatar the profile; contacts reload on return.
        recentChatAdapter.onItemClick = { action, model ->
            val inten = if (action == "chat") {
                Intent(requireActivity(), ChatActivity::class.java)
                    .putExtra("data", Gson().toJson(model, RecentHistoryModel::class.java))
            } else {
                Intent(requireActivity(), ProfileViewActivity::class.java).putExtra("_id", model.bPartyUniqueId)
            }
            activityLauncher.launch(inten)
        }
        binding.icBack.setOnClickListener {
            val intent = Intent(requireActivity(), WalletActivity::class.java)
            val b = Bundle()
            b.putString("currentTab", "1")
            intent.putExtras(b)
            activityLauncher.launch(intent)
        }
        binding.btnBuyCredit.setOnClickListener {
            val intent = Intent(requireActivity(), WalletActivity::class.java)
            val b = Bundle()
            b.putString("currentTab", "2")
            intent.putExtras(b)
            activityLauncher.launch(intent)
        }
        val appSettingModel = safeStore.getAppSettings()
        if (appSettingModel != null) binding.msgChargeTxt.text = appSettingModel.defaultMessagePrice.toString()
        binding.emptChatView.actionButton.setOnClickListener(MyChatClickListener(this, 2))
        LifecycleHelper.observe(this, viewModel.chatContactsFlow) { chatList ->
            if (chatList.isNotEmpty()) {
                val json = Gson().toJson(chatList, MutableList::class.java) ?: ""
                log("MyChatFragment", "Contacts: $json")
                binding.priceView.visibility = View.VISIBLE
                binding.emptChatView.rootLayout.visibility = View.GONE
                recentChatAdapter.setData(chatList)
                val totalUnread = chatList.sumOf { it.unreadCount }
                (activity as? HomeActivity)?.setChatBadgeCount(totalUnread)
            } else {
                binding.priceView.visibility = View.GONE
                binding.emptChatView.rootLayout.visibility = View.VISIBLE
            }
        }

        // Tabs SignalR
        LifecycleHelper.observe(this, viewModel.signalRStatus) { (userName, status) ->
            val updated =
                recentChatAdapter.recentChats.map {
                    if (it.userName == userName) it.copy(userStatus = status) else it
                }
            recentChatAdapter.setData(ArrayList(updated))
        }
        LifecycleHelper.observe(this, viewModel.signalRMessages) { (msg, userName) ->
            val index = recentChatAdapter.recentChats.indexOfFirst { it.userName == userName }
            if (index >= 0) {
                val updated =
                    recentChatAdapter.recentChats.map {
                        if (it.userName == userName) {
                            it.copy(
                                lastMessage = msg.message,
                                unreadCount = it.unreadCount + 1,
                            )
                        } else {
                            it
                        }
                    }
                recentChatAdapter.setData(ArrayList(updated))

                // ✅ Total unread count bhi update karo
                val totalUnread = updated.sumOf { it.unreadCount }
                (activity as? HomeActivity)?.setChatBadgeCount(totalUnread)
            } else {
                viewModel.loadChatContacts()
            }
        }
        viewModel.loadChatContacts()
    }
}
