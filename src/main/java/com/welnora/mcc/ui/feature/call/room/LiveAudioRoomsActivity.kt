/*
 * Shows live audio rooms in a two-column grid, plus a panel for the user's own hosted room. Loads
 * start from onResume, from pull-to-refresh and from three result launchers, and all go through
 * RoomViewModel. Observers registered in onCreate then push the results into the adapter and the
 * host panel. The fields userRoom and hostRoom hold the room that the next child screen receives
 * as JSON. The companion's pendingRoom is turned into a rating dialog on the next resume.
 */
package com.welnora.mcc.ui.feature.call.room

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.welnora.mcc.R
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.data.remote.domain.HostRoomModel
import com.welnora.mcc.data.remote.domain.LiveRoomModel
import com.welnora.mcc.databinding.ActivityAudioRoomBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.base.UiEvent
import com.welnora.mcc.ui.feature.call.adapter.RoomAdapter
import com.welnora.mcc.ui.feature.call.dialog.RoomRatingDialog
import com.welnora.mcc.ui.feature.call.manager.CallStateManager
import com.welnora.mcc.ui.feature.call.util.CallMode
import com.welnora.mcc.ui.feature.call.util.RoomData
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LiveAudioRoomsActivity : com.welnora.mcc.ui.feature.call.room.Hilt_LiveAudioRoomsActivity() {
    private lateinit var binding: ActivityAudioRoomBinding
    val roomViewModel: RoomViewModel by viewModels()
    private lateinit var roomAdapter: RoomAdapter

    @Inject
    lateinit var safeStore: SafeStore

    /**
     * This is the room handed to openUserRoom. It is set by a grid click, the password path or the
     * active-room banner, and cleared by createRoom and openRoomEdit.
     */
    var userRoom: LiveRoomModel? = null
    /**
     * Holds the latest value from myRoom, and deleteEvents clears it. Null means the user has no
     * room, which shows the create button to internal users.
     */
    var hostRoom: HostRoomModel? = null

    /**
     * Reloads only when the child returns the refresh extra as true; missing data or a missing
     * extra counts as false. Unlike the other two launchers, it reloads my room only for internal
     * users.
     */
    private val userRoomLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val shouldRefresh = result.data?.getBooleanExtra("refresh", false) ?: false

            if (shouldRefresh) {
                // The loads run in separate coroutines, so each one runs on its own.
                lifecycleScope.launch {
                    roomViewModel.loadOnlineRooms()
                }
                if (safeStore.isInternalUser()) {
                    lifecycleScope.launch {
                        roomViewModel.loadMyRoom()
                    }
                }
            }
        }

    /**
     * When the create screen returns refresh, both the online list and my room are reloaded.
     */
    val createRoomLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val shouldRefresh = it.data?.getBooleanExtra("refresh", false) ?: false
            if (shouldRefresh) {
                lifecycleScope.launch {
                    roomViewModel.loadOnlineRooms()
                }
                lifecycleScope.launch {
                    roomViewModel.loadMyRoom()
                }
            }
        }

    /**
     * Same refresh rule as createRoomLauncher, for the edit screen's result.
     */
    val roomEditLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            val shouldRefresh = it.data?.getBooleanExtra("refresh", false) ?: false
            if (shouldRefresh) {
                lifecycleScope.launch {
                    roomViewModel.loadOnlineRooms()
                }
                lifecycleScope.launch {
                    roomViewModel.loadMyRoom()
                }
            }
        }

    /**
     * Wraps the base context with the chosen locale before any resource or view is created.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_audio_room, null, false)
        binding = ActivityAudioRoomBinding.bind(view)
        setContentView(binding.root)
        // Age check example: age "17", minAllowAge 18, openForChildren false gives 17 >= 18 false,
        // so the toast appears. A missing or non-numeric age counts as 0.
        roomAdapter = RoomAdapter { room ->
            // Join / open room
            val isRightAge =
                (safeStore.userProfile?.age?.toIntOrNull()
                    ?: 0) >= room.minAllowAge || room.openForChildren
            when {
                isRightAge && room.publicRoom -> {
                    userRoom = room
                    openUserRoom()
                }

                // A non-public room with a valid age goes to showPasswordDialog, which shows a
                // toast and then opens the room the same way.
                isRightAge ->
                    showPasswordDialog(room)

                else ->
                    Toast.makeText(
                        this,
                        "You are not eligible to join",
                        Toast.LENGTH_SHORT
                    ).show()
            }
        }
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        binding.btnGoLive.visibility = if (safeStore.callSettings.isOnline) View.VISIBLE else View.INVISIBLE
        binding.rvRooms.layoutManager = GridLayoutManager(this, 2)
        binding.rvRooms.adapter = roomAdapter

        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnEdit.setOnClickListener {
            openRoomEdit()
        }
        binding.btnDelete.setOnClickListener {
            showDeleteRoom()
        }
        // Builds a minimal LiveRoomModel from CallStateManager, with the call id and roomId as the
        // name and everything else blank or zero, so the room screen reopens the current call.
        binding.activeRoomView.setOnClickListener {
            userRoom = LiveRoomModel(
                id = CallStateManager.getCallId(), roomActivityId = null, name = CallStateManager.roomId, imageURL = "",
                status = null, description = "", creatorName = "", creatorGender = "", language = null, rating = 0f,
                creatorUniqueId = 0, category = ""
            )
            openUserRoom()
        }
        // openMyRoom uses hostRoom as it is now. The reload started here arrives later through the
        // myRoom observer.
        binding.btnGoLive.setOnClickListener {
            lifecycleScope.launch {
                roomViewModel.loadMyRoom()
            }
            openMyRoom()
        }
        binding.btnCreateRoom.setOnClickListener {
            createRoom()
        }

        // Both loads run one after the other in one coroutine. The refreshing spinner is stopped
        // by the onlineRooms observer, not here.
        binding.swipeRefreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                roomViewModel.loadOnlineRooms()
                roomViewModel.loadMyRoom()
            }
        }

        // Only ShowMessage is handled; any other event is ignored.
        observeUiEvents(roomViewModel) { event ->
            when (event) {
                is UiEvent.ShowMessage -> {
                    Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
                }

                else -> {
                }
            }
        }

        // Each myRoom emission hides the progress bar and redraws the host panel.
        LifecycleHelper.observe(this, roomViewModel.myRoom) { _room ->
            binding.roomProgress.visibility = View.GONE
            hostRoom = _room
            updateHostRoomUi()
        }

        LifecycleHelper.observe(this, roomViewModel.onlineRooms) { _rooms ->
            log("LiveAudioRoomsActivity", "Rooms loaded: ${_rooms.size}")
            binding.swipeRefreshLayout.isRefreshing = false
            if (_rooms.isEmpty()) {
                binding.noRoomsView.visibility = View.VISIBLE
                roomAdapter.submitList(emptyList())
            } else {
                // Full rooms go to the end of the list
                val _ordered = _rooms.sortedBy { it.status == "FULL" }
                roomAdapter.submitList(_ordered)
                binding.noRoomsView.visibility = if (_rooms.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }
        // After a delete, the host panel is hidden and the create button comes back for internal
        // users only.
        LifecycleHelper.observe(this, roomViewModel.deleteEvents) {
            hostRoom = null
            binding.constraintLayout4.visibility = View.GONE
            binding.btnCreateRoom.visibility = if (safeStore.isInternalUser()) View.VISIBLE else View.GONE
        }
        LifecycleHelper.observe(this, CallStateManager.readonlyModeState) {
            // The active-room banner shows only when the state's first value is above 0 and its
            // mode is ROOM.
            binding.activeRoomView.visibility = if (it.first > 0 && it.second == CallMode.ROOM) View.VISIBLE else View.GONE
            binding.txtRoomName.text = CallStateManager.roomId
        }
    }

    /**
     * Runs on every return to the foreground. My room is loaded only for internal users whose
     * profile has allowAudioRoom set to true.
     */
    override fun onResume() {
        super.onResume()
        roomViewModel.loadOnlineRooms()
        if (safeStore.isInternalUser() && safeStore.userProfile?.allowAudioRoom == true) {
            roomViewModel.loadMyRoom()
        }
        // A pending room gets the rating dialog once and is then cleared, so it won't show again
        // on later resumes.
        pendingRoom?.let {
            showRatingDialog(it)
            pendingRoom = null // reset after showing
        }
    }

    private fun createRoom() {
        userRoom = null// reset for new room creation
        val intent = Intent(this, CreateRoomActivity::class.java)
        createRoomLauncher.launch(intent)
    }
    /**
     * hostRoom is serialized under "myRoom" for UpdateRoomActivity, and the result comes back
     * through roomEditLauncher.
     */
    private fun openRoomEdit() {
        userRoom = null
        if (isFinishing || isDestroyed) return
        // Create intent
        val intent = Intent(
            this,
            UpdateRoomActivity::class.java
        ).apply {
            putExtra("myRoom", Gson().toJson(hostRoom, HostRoomModel::class.java) ?: "")
        }

        // A failed launch is caught and reported with a toast, and this screen stays open.
        try {
            roomEditLauncher.launch(
                intent,
                ActivityOptionsCompat.makeBasic()
            )
        } catch (e: Exception) {
            e.printStackTrace()

            Toast.makeText(
                this,
                "Unable to open screen: UserAudioRoomActivity",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * This uses startActivity rather than a launcher, so no refresh result comes back from
     * MyAudioRoomActivity. When hostRoom is null, the "myRoom" extra is null.
     */
    fun openMyRoom() {
        if (isFinishing || isDestroyed) return

        val intent = Intent(this, MyAudioRoomActivity::class.java).apply {
            // Serialize room safely
            putExtra("myRoom", hostRoom?.let { Gson().toJson(it, HostRoomModel::class.java) ?: "" })

            // REORDER_TO_FRONT brings an existing instance of the activity forward instead of
            // stacking a new one.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }

        try {
            startActivity(
                intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
            )
        } catch (e: Exception) {
            e.printStackTrace()

            Toast.makeText(
                this,
                "Unable to open screen: MyAudioRoomActivity",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * pendingRoom is cleared first, so only a value set after this call is rated on the next
     * onResume. A null userRoom sends an empty string as "_room".
     */
    fun openUserRoom() {
        pendingRoom = null // reset before opening
        if (isFinishing || isDestroyed) return

        // Create intent
        val intent = Intent(
            this,
            UserAudioRoomActivity::class.java
        ).apply {
            putExtra("_room", userRoom?.let { Gson().toJson(it, LiveRoomModel::class.java) } ?: "")

            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }

        userRoomLauncher.launch(
            intent,
            ActivityOptionsCompat.makeSceneTransitionAnimation(this)
        )
    }


    private fun showPasswordDialog(room: LiveRoomModel) {
        Toast.makeText(this, "Request password to join '${room.name}'", Toast.LENGTH_SHORT).show()
        userRoom = room
        openUserRoom()
    }
    /**
     * Forwards to RoomButtonClickListener as if btnDelete had been clicked through it.
     */
    private fun showDeleteRoom(){
        RoomButtonClickListener(this, 2).onClick(binding.btnDelete)

    }
    /**
     * Users who are not paying customers return here silently, with no dialog.
     */
    fun showRatingDialog(room: LiveRoomModel) {
        val currentUser = safeStore.userProfile
        if (currentUser?.isPayingCustomer != true) return
        val dialog =
            RoomRatingDialog(
                room, RoomActionCallback(this, 0)
            )
        dialog.show(supportFragmentManager, "RoomRatingDialog")
    }

    @SuppressLint("SetTextI18n")
    fun updateHostRoomUi() {
        val currentUser = safeStore.userProfile
        binding.btnCreateRoom.visibility = if (hostRoom == null && safeStore.isInternalUser()) View.VISIBLE else View.GONE
        hostRoom?.let { room ->
            log("LiveRoom", room.id.toString())
            // Missing settings fall back to a limit of 20 idle rooms and an expiry of 120 seconds.
            val hostEmptyAllowed = safeStore.appSettings?.hostEmptyRoomAllowed ?: 20
            // Integer division: 300 seconds gives 5 minutes and 90 seconds gives 1.
            val hostRoomExpiryMin = (safeStore.appSettings?.hostRoomExpirySeconds ?: 120) / 60
            // Go Live turns off once the idle-room count reaches the limit. A count of 20 with a
            // limit of 20 gives disabled and alpha 0.5.
            binding.btnGoLive.isEnabled = room.noParticipantRoomCount < hostEmptyAllowed
            binding.btnGoLive.alpha =  if (room.noParticipantRoomCount < hostEmptyAllowed) 1f else 0.5f
            binding.roomLimitProgress.max = hostEmptyAllowed
            binding.roomLimitProgress.progress = room.noParticipantRoomCount
            binding.txtRoomLinit.text = getString(R.string.daily_limit_idle_rooms, hostEmptyAllowed)
            binding.txtRoomLevel.text = "${room.noParticipantRoomCount}/${hostEmptyAllowed} Used"
            binding.txtRoomExpiry.text = getString(R.string.rooms_where_no_users_join_within, hostRoomExpiryMin)
            binding.constraintLayout4.visibility = View.VISIBLE
            binding.txtRoomCoin.text = currentUser?.credits.toString()
            binding.textView11.text = currentUser?.firstName.toString()
            binding.roomCategory.text = room.category
            binding.txtRating.text = RoomData.formatRating(room.rating)
            binding.roomName.text = room.name
            val placeHolder =
                if (currentUser?.gender?.lowercase(Locale.ROOT) == "male")
                    R.drawable.ic_male
                else
                    R.drawable.ic_female

            // An empty URL loads the gender placeholder resource instead of a URL.
            val imgUrl: Any = room.imageURL.ifEmpty { placeHolder }
            Glide.with(this)
                .load(imgUrl)
                .placeholder(placeHolder)
                .error(placeHolder)
                .into(binding.imgHostUser)
        }
    }

    companion object {
        /**
         * Lives in the companion object, so it outlives any one instance of the activity. onResume
         * reads and clears it, and openUserRoom clears it too.
         */
        var pendingRoom: LiveRoomModel? = null
    }
}
