/*
 * Runs a one-to-one chat screen with a single contact, whose details arrive as JSON in the "data"
 * intent extra. The contact's id drives marking messages seen, loading history, sending messages
 * and starting calls, with each server request sent through ApiClient with separate onSuccess and
 * onFailure handlers. A full history reload is the shared refresh step: it runs on swipe, on an
 * incoming push message, and after a send or delete succeeds. The push service's callback and chat
 * id are registered in onCreate and cleared in onDestroy. The call button hands off to
 * TwilioCallingService only after busy and credit checks.
 */
package com.welnora.mcc.activities

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson
import com.welnora.mcc.R
import com.welnora.mcc.adapters.ChatAdapter
import com.welnora.mcc.app.App
import com.welnora.mcc.dialogs.LowBalanceAlertDialog
import com.welnora.mcc.fcm.MyFirebaseMessagingService
import com.welnora.mcc.models.RecentHistoryModel
import com.welnora.mcc.network.ApiClient
import com.welnora.mcc.network.ErrorUtils
import com.welnora.mcc.network.NoConnectivityException
import com.welnora.mcc.twilio.TwilioCallingService
import com.welnora.mcc.utils.NativeCallManager
import com.welnora.mcc.utils.Util.enqueue
import com.welnora.mcc.utils.Util.getProgress
import com.welnora.mcc.utils.Util.setMaxLength
import com.welnora.mcc.utils.Util.showAlert

class ChatActivity : AppCompatActivity() {

    /**
     * Decoded once in onCreate and then read with !! by most later methods, so they depend on
     * onCreate having set it.
     */
    var contact: RecentHistoryModel? = null
    val chatAdapter = ChatAdapter()
    /**
     * Starts at 200 and is replaced only when App has an appSetting; it is used to build the
     * counter text.
     */
    private var messageMaxLength = 200
    private var userStatus: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        // The contact comes in as a JSON string under the "data" key and is decoded with Gson.
        val string = intent.getStringExtra("data").toString()
        contact = Gson().fromJson(string, RecentHistoryModel::class.java)
        chatAdapter.contact = contact!!
        val appSetting = App.get().appSetting
        if (appSetting != null) {
            val text = findViewById<EditText>(R.id.editTextTextMessage)
            // The input limit and the counter come from the same setting, so a limit of 300 shows
            // "0/300".
            text.setMaxLength(appSetting.messageMaxLength)
            messageMaxLength = appSetting.messageMaxLength
            val textCounter = findViewById<TextView>(R.id.textCounter)
            textCounter.text = "0/$messageMaxLength"
        }

        chatAdapter.onDeleteMessage {
            deleteAlert(it.messageId)
        }

        if (contact != null) {
            userStatus = contact!!.userStatus
            val textViewTyping = findViewById<TextView>(R.id.textViewTyping)
            textViewTyping.text = userStatus
            // Tells the push service which conversation is open; onDestroy resets this to 0.
            MyFirebaseMessagingService.setChatUserId(contact!!.bPartyUniqueId)
            // Marks the contact's messages seen before the first history load.
            setSeen(contact!!.bPartyUniqueId)
            getHistory()
            val textView25 = findViewById<TextView>(R.id.textView25)
            textView25.text = contact!!.nickname

            if (contact!!.userImageURL.isNullOrEmpty()) {

                findViewById<ImageView>(R.id.img_placeHolder).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_profilePic).visibility = View.GONE

                // Any gender value other than exactly "Male" gets the female placeholder.
                findViewById<ImageView>(R.id.img_placeHolder).setImageResource(if (contact!!.userGender == "Male") R.drawable.ic_item_male else R.drawable.ic_item_female)


            } else {
                findViewById<ImageView>(R.id.img_placeHolder).visibility = View.GONE
                findViewById<ImageView>(R.id.img_profilePic).visibility = View.VISIBLE
                Glide.with(this)
                    .load(contact!!.userImageURL)
                    .transform(CircleCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(findViewById(R.id.img_profilePic))
            }

            updateIndicator(contact!!.userStatus)
        }



        val recyclerView = findViewById<RecyclerView>(R.id.chatRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = chatAdapter

        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .setOnRefreshListener {
                getHistory()
            }

        // Posts to the UI thread because getHistory changes views.
        MyFirebaseMessagingService.setOnMessageReceived {
            runOnUiThread {
                setSeen(contact!!.bPartyUniqueId)
                getHistory()
            }
        }
    }

    /**
     * Only the four listed statuses change the UI, and any other string leaves the call button and
     * status text as they were. Offline hides the button and blanks the text, while the other
     * three show the button and their own name.
     */
    private fun updateIndicator(status: String) {
        when (status) {
            "Online" -> {
                show(findViewById<AppCompatImageView>(R.id.btnCall))
                findViewById<TextView>(R.id.textViewTyping).text = status


            }
            "Away" -> {
                show(findViewById<AppCompatImageView>(R.id.btnCall))
                findViewById<TextView>(R.id.textViewTyping).text = status

            }
            "Busy" -> {
                show(findViewById<AppCompatImageView>(R.id.btnCall))
                findViewById<TextView>(R.id.textViewTyping).text = status

            }
            "Offline" -> {
                hide(findViewById<AppCompatImageView>(R.id.btnCall))
                findViewById<TextView>(R.id.textViewTyping).text = ""

            }
        }

    }

    /**
     * Makes the view visible only for contacts whose userType is "Internal"; for any other contact
     * the visibility is left unchanged rather than hidden.
     */
    private fun show(view: View) {
        if (contact?.userType=="Internal")
            view.visibility = View.VISIBLE
    }

    private fun hide(view: View) {
        view.visibility = View.GONE
    }

    private fun deleteAlert(messageId: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Do you want to delete message?")
            .setPositiveButton("Delete") { dialog, _ ->
                deleteMessage(messageId)
                dialog.dismiss()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.cancel()
            }
        val alert = builder.create()
        alert.setTitle("Delete Message")
        alert.show()
    }

    /**
     * A progress dialog stays up until the request ends and is dismissed on both paths. Only
     * success reloads the history, and a failure shows no message.
     */
    private fun deleteMessage(messageId: Int) {
        val progress = getProgress()
        val data = HashMap<String, Int>()
        data["messageId"] = messageId
        ApiClient.get().deleteMessage(data).enqueue {
            onSuccess = {
                progress.dismiss()
                getHistory()
            }
            onFailure = {
                progress.dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the push callback so it no longer calls into this finished activity, and resets
        // the chat id set in onCreate.
        MyFirebaseMessagingService.setOnMessageReceived(null)
        MyFirebaseMessagingService.setChatUserId(0)
    }

    fun goBack(view: View) {
        finish()
    }

    /**
     * Both result handlers are empty, so a failed seen update is not reported to the user.
     */
    fun setSeen(bPartyUniqueId: Int) {
        val data = HashMap<String, Int>()
        data["bPartyUniqueId"] = bPartyUniqueId
        ApiClient.get().seen(data).enqueue {
            onSuccess = {

            }
            onFailure = {

            }
        }
    }

    fun getHistory() {
        val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The spinner is turned on before the request and turned off in both outcomes.
        refreshLayout.isRefreshing = true
        ApiClient.get().getHistory(contact!!.bPartyUniqueId.toString())
            .enqueue {
                val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)

                // onSuccess receives the response even when its status is an error, so
                // isSuccessful chooses between replacing the adapter data and showing the parsed
                // error title.
                onSuccess = {
                    refreshLayout.isRefreshing = false
                    if (it.isSuccessful) {
                        val response = it.body()!!
                        Log.e("messages", Gson().toJson(response, List::class.java))
                        chatAdapter.setData(response)
                        smoothScroll(findViewById(R.id.chatRecyclerView))
                    } else {
                        val error = ErrorUtils.ErrorParser.parseError(it)
                        this@ChatActivity.showAlert(message = error.title)
                    }

                }

                // A lost connection gets a fixed message, and any other throwable shows its own
                // message text.
                onFailure = {
                    val refreshLayout2 = findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                    refreshLayout2.isRefreshing = false
                    if (it is NoConnectivityException) {
                        this@ChatActivity.showAlert("Network Error!", "No internet connection!")
                    } else {
                        this@ChatActivity.showAlert("Error!", it?.message.toString())
                    }
                }
            }
    }

    fun smoothScroll(recyclerView: RecyclerView) {
        // Runs 100 ms later on the main looper and scrolls only when there are more than five
        // items; for example, with 8 items it scrolls to index 7.
        Handler(this.mainLooper).postDelayed({
            if (chatAdapter.itemCount > 5)
                recyclerView.smoothScrollToPosition(chatAdapter.itemCount - 1)
        }, 100)
    }

    private fun addMessage(message: String) {
        // Appends the text locally and empties the input before the server answers; the getHistory
        // call after a successful send then reloads the list from the server.
        chatAdapter.addMessage(message)
        findViewById<EditText>(R.id.editTextTextMessage).setText("")
        val recyclerView = findViewById<RecyclerView>(R.id.chatRecyclerView)
        smoothScroll(recyclerView)
    }

    private fun sendMessage(message: String) {
        addMessage(message)
        val textMessageRequest = HashMap<String, String>()
        textMessageRequest["bPartyUniqueId"] = contact!!.bPartyUniqueId.toString()
        textMessageRequest["message"] = message
        textMessageRequest["contentType"] = "text"

        // History is reloaded on any response. A 406 status also opens LowBalanceAlertDialog with
        // the parsed error title.
        ApiClient.get().sendMessage(textMessageRequest)
            .enqueue {
                onSuccess = {
                    getHistory()
                    if (it.code() == 406) {
                        val error = ErrorUtils.ErrorParser.parseError(it)
                        LowBalanceAlertDialog(this@ChatActivity, error.title).show()
                    }
                }
                onFailure = {
                    if (it is NoConnectivityException) {
                        this@ChatActivity.showAlert("Network Error!", "No internet connection!")
                    } else {
                        this@ChatActivity.showAlert("Error!", it?.message.toString())
                    }
                }
            }
    }


    fun send(view: View) {
        // Whitespace-only input is ignored, but a message that passes the check is sent untrimmed,
        // with its surrounding spaces.
        if (findViewById<EditText>(R.id.editTextTextMessage).text.toString().trim()
                .isNotEmpty()
        ) {
            val message = findViewById<EditText>(R.id.editTextTextMessage).text.toString()
            sendMessage(message)
        }


    }


    fun actionCall(view: View) {
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val nativeCallManager = NativeCallManager(tm)
        // A call is refused while the Twilio calling service is running or the phone is busy with
        // a native call.
        if (!TwilioCallingService.isRunning() && !nativeCallManager.isBusyWithNativeCall()) {
            // Missing data uses fallback values. With no profile the credit is -2, which is below
            // any price of -1 or more, so the low-balance dialog shows. With no settings the price
            // is -1, so credits of 0 pass. For example, credits of 5.0 against a price of 3 start
            // the call.
            val defaultCallPrice = App.get().appSetting?.defaultCallPrice ?: -1
            val userCredit = App.get().myProfile?.credits ?: -2f
            if (userCredit >= defaultCallPrice) {
                // The contact's name, gender and picture are stored in the service before startJob
                // launches the outgoing call with the contact id as a string.
                TwilioCallingService.setUserInfo(
                    TwilioCallingService.UserInfo(
                        contact!!.nickname,
                        contact!!.userGender,
                        contact!!.userImageURL
                    )
                )
                val action = "ACTION_OUTGOING_CALL"
                TwilioCallingService.startJob(this, action, contact!!.bPartyUniqueId.toString())
            } else {
                LowBalanceAlertDialog(
                    this@ChatActivity,
                    "You can't place call due to low balance, Please Buy Credits"
                ).show()
            }

        } else {
            showAlert(
                "Call Request Failed!",
                "You can't place welnoRa call if you're already on a phone call."
            )
        }
    }
}
