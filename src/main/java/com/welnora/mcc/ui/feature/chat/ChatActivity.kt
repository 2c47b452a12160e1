/*
 * Shows a one-to-one chat with a partner described by a RecentHistoryModel. The partner comes from
 * either an "id" extra or a JSON "data" extra and is handed to ChatViewModel. Nearly every screen
 * change arrives through LifecycleHelper.observe callbacks on view-model streams. When
 * recentHistory delivers the partner, the adapter is built, history is loaded, block status is
 * requested and SignalR may connect. Later streams append received messages, mark messages seen,
 * confirm pending sends and drive the status line, which updateStatusIndicator draws from the
 * shared userStatus field. chatPartner and chatAdapter stay null until that partner arrives, so
 * the handlers shown reach them only through safe calls.
 */
package com.welnora.mcc.ui.feature.chat

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.gson.Gson
import com.welnora.mcc.R
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.firebase.RemoteMessageManager
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.app.manager.SignalRManager
import com.welnora.mcc.data.remote.domain.RecentHistoryModel
import com.welnora.mcc.data.repository.ActiveUsersRepository
import com.welnora.mcc.databinding.ActivityChatBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.base.UiEvent
import com.welnora.mcc.ui.dialog.GiftDialog
import com.welnora.mcc.ui.dialog.LowBalanceAlertDialog
import com.welnora.mcc.ui.helper.LocaleHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity() {

    /**
     * Hands the framework the context returned by LocaleHelper.applySavedLanguage instead of
     * newBase, so resources this activity resolves come from that context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    @Inject
    lateinit var userRepository: ActiveUsersRepository
    val viewModel: ChatViewModel by viewModels()
    lateinit var binding: ActivityChatBinding


    @Inject
    lateinit var safeStore: SafeStore
    @JvmField
    var chatPartner: RecentHistoryModel? = null
    /**
     * A new adapter is built on each partner emission, replacing any earlier one.
     */
    var chatAdapter: ChatAdapter? = null
    /**
     * Stays 200 unless appSettings supplies messageMaxLength. The character counter shows it as
     * the limit.
     */
    private var maxMessageLength = 200
    /**
     * Holds the running typing-indicator coroutine so the next one can cancel it first.
     */
    private var typingJob: Job? = null
    /**
     * Written by the recentHistory, typingUserIds and busy observers and read by
     * updateStatusIndicator. A value that matches none of its branches, such as the empty start
     * value, leaves the indicator untouched.
     */
    private var userStatus = ""

    /**
     * Returns the partner's userName under "userName" with RESULT_OK. The extra is null if no
     * partner has arrived yet.
     */
    fun goBack(view: View) {
        val resultIntent = Intent().apply {
            putExtra("userName", chatPartner?.userName)
            }
        setResult(RESULT_OK, resultIntent)
        finish()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting statusBarColor has an effect only while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.WHITE

        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeUiEvents(viewModel) {
        }


        // observers
        LifecycleHelper.observe(this, SignalRManager.connectedState) { connected ->
            log("StatusChatActivity","SignalR=" + connected)
        }
        LifecycleHelper.observe(this, viewModel.creditsEvents) { credits ->
            binding.txtCredits.setText(credits.toString())
        }

        LifecycleHelper.observe(this, viewModel.blockedState) { blocked ->
            // Hide the chat and offer unblocking while the partner is blocked
            binding.mainView.setVisibility(if (blocked) View.GONE else View.VISIBLE)
            binding.unblockView.setVisibility(if (blocked) View.VISIBLE else View.GONE)
        }
        LifecycleHelper.observe(this, viewModel.recentHistory) { partner ->
            chatPartner = partner
            if (partner != null) {
                // mainView and unblockView stay hidden, as set at the end of onCreate, until
                // blockedState emits.
                viewModel.checkBlockStatus(partner.bPartyUniqueId)
                // External users always connect. Internal users connect only when their call
                // settings mark them online.
                if (!safeStore.isInternalUser || safeStore.callSettings.isOnline) {
                    SignalRManager.connect()
                }
                // Set chat adapter
                chatAdapter = ChatAdapter(safeStore, partner)
                binding.chatRecyclerView.apply {
                    layoutManager = LinearLayoutManager(this@ChatActivity)
                    adapter = chatAdapter
                }
                // History is loaded only after the adapter exists, because the history observer
                // submits through chatAdapter?. and would drop a list that arrived earlier.
                viewModel.loadHistory()

                // The more-options button is hidden for this one partner id only.
                binding.btnMore.setVisibility(if (partner.bPartyUniqueId == 2188) View.GONE else View.VISIBLE)
                // Set status
                userStatus = partner.userStatus
                binding.textViewTyping.text = userStatus

                // Stored as a string and cleared again in onPause.
                RemoteMessageManager.activeCallId.value = partner.bPartyUniqueId.toString()

                viewModel.seenMessage(partner.bPartyUniqueId)

                binding.textView25.text = partner.nickname
                // A remote image is circle-cropped, with icc_pp shown while loading and on
                // failure. Without a URL, any gender other than exactly "Male", null included,
                // gets the female drawable.
                if (!partner.userImageURL.isNullOrEmpty()) {
                    binding.imgPlaceHolder.visibility = View.GONE
                    binding.imgProfilePic.visibility = View.VISIBLE
                    Glide.with(this@ChatActivity).load(partner.userImageURL)
                        .transform(CircleCrop())
                        .placeholder(R.drawable.icc_pp)
                        .error(R.drawable.icc_pp)
                        .into(binding.imgProfilePic)
                } else {
                    binding.imgPlaceHolder.visibility = View.VISIBLE
                    binding.imgProfilePic.visibility = View.GONE
                    val imageRes =
                        if (partner.userGender == "Male") R.drawable.ic_item_male
                        else R.drawable.ic_item_female
                    binding.imgPlaceHolder.setImageResource(imageRes)
                }
                // Draws the status that came with the partner record.
                updateStatusIndicator()
                chatAdapter?.chatSettings = ChatActionHandler(this@ChatActivity, 3)
            }
        }

        // The stream carries a status string, which replaces userStatus before the indicator is
        // redrawn.
        LifecycleHelper.observe(this, viewModel.typingUserIds) { status ->
            userStatus = status
            updateStatusIndicator()
        }

        // Shows "typing..." for 2.5 s and then restores userStatus. While typingIdle is false,
        // further events are ignored rather than restarting the timer. For example, with events at
        // 0 s and 1 s, the text reverts at 2.5 s.
        LifecycleHelper.observe(this, viewModel.busyUserEvents) {
            if (typingIdle) {
                userStatus = "Online"
                updateStatusIndicator()
                typingIdle = false
                typingJob?.cancel()
                typingJob = lifecycleScope.launch {
                    runOnUiThread {
                        binding.textViewTyping.text = "typing..."
                    }
                    delay(2500)
                    runOnUiThread {
                        binding.textViewTyping.text = userStatus
                    }
                    typingIdle = true
                }
            }
        }

        // The second element of the pair is unused. Messages are marked seen for the current
        // partner, or for id 0 if none is set.
        LifecycleHelper.observe(this, viewModel.messageEvents) { (msg, _) ->
            val currentPartnerId = chatPartner?.bPartyUniqueId ?: 0
            viewModel.seenMessage(currentPartnerId)
            chatAdapter?.let { adapter ->
                // Append the received message and notify once the list is committed
                val onListCommitted = ChatActionHandler(this@ChatActivity, 8)
                // A new list is submitted because latestList is read-only and submitting the same
                // instance is ignored.
                val updatedList = adapter.latestList.toMutableList()
                updatedList.add(msg)
                // Runs after the diff is committed and gets the new size, so the handler scrolls to
                // size - 1, the position of the appended message.
                adapter.submitList(updatedList) { onListCommitted(updatedList.size) }
            }
        }
        // Replaces every item with a copy whose status is "seen". Because these are new instances,
        // the adapter's diff can detect the change.
        LifecycleHelper.observe(this, viewModel.seenStatus) {
            chatAdapter?.submitList(
                (chatAdapter?.latestList ?: arrayListOf()).map { it.copy(status = "seen") })
        }
        // A pending local copy has a negative messageId, the same text, and the current user as
        // sender. indexOfLast picks the newest copy when the same text was sent twice. For
        // example, with pending "hi" at positions 4 and 6, position 6 is confirmed first. As long
        // as the confirmed id is not negative, the next confirmation then matches position 4.
        LifecycleHelper.observe(this, viewModel.messageSentEvents) { model ->
            chatAdapter?.let { adapter ->
                // Find the latest pending local copy of the confirmed message
                val currentList = adapter.currentList
                val index = currentList.indexOfLast {
                    it.messageId < 0 && it.message == model.message && it.senderId == adapter.currentUserId
                }
                if (index >= 0) {
                    // The existing item is changed in place, so no diff sees it and
                    // notifyItemChanged must redraw the row.
                    currentList[index].status = "sent"
                    currentList[index].messageId = model.messageId
                    adapter.notifyItemChanged(index)
                }
            }
        }

        // updateStatusIndicator runs first with "Online" and may show btnCall from active-user
        // data. The next line then overrides that by inCall, so the order matters.
        LifecycleHelper.observe(this, viewModel.busyStatusEvents) { inCall ->
            userStatus = "Online"
            updateStatusIndicator()
            binding.btnCall.setVisibility(if (inCall) View.GONE else View.VISIBLE)
        }

        LifecycleHelper.observe(this, viewModel.loading) { loading ->
            // Show ProgressBar only when loading
            binding.progressBar.setVisibility(if (loading) View.VISIBLE else View.GONE)
            binding.loadingTxt.setVisibility(if (loading) View.VISIBLE else View.GONE)
            // The price row is shown only while the progress views are hidden, and hidden while
            // they show.
            binding.priceView.setVisibility(if (!loading) View.VISIBLE else View.GONE)
        }

        LifecycleHelper.observe(this, viewModel.history) { list ->
            log("ChatActivityStatus","chatHistory received: ${list.size}")
            // Only non-empty lists are submitted, so an empty history leaves the adapter as it is.
            if (list.isNotEmpty()) {
                chatAdapter?.submitList(list)
                // Posting delays the scroll until the RecyclerView has processed the new list.
                binding.chatRecyclerView.post {
                    binding.chatRecyclerView.smoothScrollToPosition(list.lastIndex)
                }
            }
        }

        // Load intent data safely
        val id = intent.getIntExtra("id", -1)
        val dataJson = intent.getStringExtra("data")

        // A blank extra counts as missing, and malformed JSON becomes null through runCatching
        // instead of throwing.
        val chatModel: RecentHistoryModel? = runCatching {
            dataJson?.takeIf { it.isNotBlank() }
                ?.let { Gson().fromJson(it, RecentHistoryModel::class.java) }
        }.getOrNull()
        // Handle initialization robustly
        when {
            // A positive id wins even when JSON is also present. An id of 0 or below falls back to
            // the JSON. With neither, an error is shown and the screen asks to go back.
            id > 0 -> viewModel.initChatData(id)
            chatModel != null -> viewModel.initChatData(chatModel)
            else -> {
                viewModel.sendEvent(
                    UiEvent.ShowError(
                        message = "Chat data missing"
                    )
                )
                viewModel.sendEvent(
                    UiEvent.ToBack
                )
            }
        }
        // While this enabled callback is registered, system back goes to ChatActionHandler rather
        // than the default finish.
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = ChatActionHandler(this, 2)
        )

        // Both views start hidden until blockedState picks one.
        binding.mainView.visibility = View.GONE
        binding.unblockView.visibility = View.GONE

        // This is only the starting state. updateStatusIndicator can change it later from
        // active-user data.
        binding.btnVideoCall.setVisibility(
            if (safeStore.isVideoCallAllowed) View.VISIBLE else View.GONE
        )

        // Calling options are only shown to non-internal users
        binding.callingOption.setVisibility(
            if (!safeStore.isInternalUser) View.VISIBLE else View.GONE
        )
        // Message length config
        safeStore.appSettings?.let {
            // The input filter and the counter use the same configured limit. Without appSettings,
            // no length filter is set here.
            binding.etMessage.filters = arrayOf(InputFilter.LengthFilter(it.messageMaxLength))
            maxMessageLength = it.messageMaxLength
            binding.textCounter.text = "0/$maxMessageLength"
            binding.messagePriceTxt.text = it.defaultMessagePrice.toString()
        }
        binding.textView25.setOnClickListener(ChatMenuClickListener(this, 0))
        binding.frameLayout2.setOnClickListener(ChatMenuClickListener(this, 1))

        val userProfile = safeStore.userProfile
        val currentCredit = userProfile?.credits.toString()
        binding.txtCredits.text = currentCredit

        // Typing listener
        var lastTypedLength = 0
        // Sends "SendMessageTyping" with the partner's userName on the first character, then each
        // time the length has grown by at least 3 since the last send. For example, lengths 1, 2,
        // 3, 4 send at 1 and 4. Deleting text sends nothing, and clearing the field resets
        // tracking so the next character sends again.
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val currentLength = editable?.length ?: 0
                binding.textCounter.text = "$currentLength/$maxMessageLength"
                // Reset tracking if field is cleared
                if (currentLength == 0) {
                    lastTypedLength = 0
                    return
                }
                // Only trigger if typed length increased by at least 3 characters
                if (lastTypedLength != 0 && currentLength - lastTypedLength < 3) return
                chatPartner?.let {
                    SignalRManager.send("SendMessageTyping", it.userName)
                }
                // Update last triggered length
                lastTypedLength = currentLength
            }
        })

        binding.btnCall.setOnClickListener(ChatMenuClickListener(this, 2))
        binding.btnVideoCall.setOnClickListener(ChatMenuClickListener(this, 3))

        binding.btnMore.setOnClickListener(ChatMenuClickListener(this, 4))
        binding.btnUnBlock.setOnClickListener(ChatMenuClickListener(this, 5))

    }

    /**
     * Only history is reloaded. The new intent's extras are not parsed here, so the partner stays
     * the same.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.loadHistory()
    }

    /**
     * The id is set again only when recentHistory emits a partner.
     */
    override fun onPause() {
        super.onPause()
        RemoteMessageManager.activeCallId.value = null
    }

    /**
     * Chooses the dot colour, status text and call buttons from userStatus. "Online" sets the call
     * buttons from the partner's entry in mostActiveUsers and leaves them as they are if the
     * partner is not listed. "Away" and "Busy" force btnCall visible only for internal partners.
     * "Busy" shows the text "Online" with a red dot. "Offline" hides the dot and both call buttons
     * and clears the text.
     */
    fun updateStatusIndicator() {
        when (userStatus) {
            "Online" -> {
                val isVideoCallAllowed = safeStore.isVideoCallAllowed
                val matchedUser = userRepository.mostActiveUsers.value.firstOrNull {
                    it.uniqueId == chatPartner?.bPartyUniqueId
                }
                matchedUser?.let {
                    binding.btnCall.visibility = if (it.isCallActive) View.VISIBLE else View.GONE
                    // Video needs both the partner's active video state and the user's permission.
                    binding.btnVideoCall.visibility =
                        if (it.isVideoCallActive && isVideoCallAllowed) View.VISIBLE else View.GONE
                }

                binding.statusView.visibility = View.VISIBLE
                binding.statusView.setColorFilter(
                    getColor(R.color.green),
                    PorterDuff.Mode.MULTIPLY
                )
                binding.textViewTyping.text = userStatus
            }

            "Away" -> {
                binding.statusView.visibility = View.VISIBLE
                binding.statusView.setColorFilter(
                    getColor(R.color.away),
                    PorterDuff.Mode.MULTIPLY
                )
                if (chatPartner?.userType == "Internal") binding.btnCall.visibility = View.VISIBLE
                binding.textViewTyping.text = userStatus
            }

            "Busy" -> {
                binding.statusView.visibility = View.VISIBLE
                binding.statusView.setColorFilter(
                    getColor(R.color.red),
                    PorterDuff.Mode.MULTIPLY
                )
                if (chatPartner?.userType == "Internal") binding.btnCall.visibility = View.VISIBLE
                binding.textViewTyping.text = "Online"
            }

            "Offline" -> {
                binding.statusView.setColorFilter(0, PorterDuff.Mode.MULTIPLY)
                binding.statusView.setVisibility(View.GONE)
                binding.btnCall.visibility = View.GONE
                binding.btnVideoCall.visibility = View.GONE
                binding.textViewTyping.text = ""
            }
        }
    }

    /**
     * Users who are not internal need credits at least equal to the message price. A missing price
     * counts as 0, and missing credits count as 0. For example, with price 2 and credits 1.5, the
     * low-balance dialog opens and the typed text stays. The credit check runs before the text is
     * read.
     */
    fun send(view: View) {
        val price =
            safeStore.appSettings?.defaultMessagePrice ?: 0f

        val credits = safeStore.userProfile?.credits ?: 0f
        val isInternal = safeStore.isInternalUser
        if (!isInternal && credits < price) {
            LowBalanceAlertDialog(this).show()
            return
        }

        val msg = binding.etMessage.text.toString().trim()
        if (msg.isNotEmpty()) {
            // The message appears as pending and the field clears before the network send.
            // messageSentEvents later confirms it by text.
            chatAdapter?.addPendingMessage(msg, "text", ChatActionHandler(this, 7))
            binding.etMessage.setText("")
            // Launched in viewModelScope, so the send is not tied to this activity's lifecycle.
            viewModel.viewModelScope.launch { viewModel.sendMessage(msg, "0", "text") }
        }
    }

    // True while no typing indicator is running
    private var typingIdle = true

    fun onGiftClick(view: View) {
        val dialog = GiftDialog()
        dialog.show(supportFragmentManager, dialog.tag)
        dialog.onItemSelected = ChatActionHandler(this, 6)
    }
}
