/*
 * Shows a user's profile and lets the viewer page through the verified users from the repository's
 * most-active list, like the profile, report it, chat, or start a call. onCreate takes a snapshot
 * of those verified users, then collects the view model's profile flow. Each emission rebinds
 * every view and recomputes the position and the previous/next icons. Paging only asks the view
 * model to load another id, so the screen changes when the flow emits. Likes live in SafeStore
 * under a key built from the viewed user's name.
 */
package com.welnora.mcc.ui.feature.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.datastore.preferences.core.stringPreferencesKey
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.welnora.mcc.R
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.data.remote.domain.UserProfileModel
import com.welnora.mcc.data.repository.ActiveUsersRepository
import com.welnora.mcc.data.remote.domain.ActiveUserModel
import com.welnora.mcc.databinding.ActivityProfileViewNewBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.dialog.FirstRechargeAlertDialog
import com.welnora.mcc.ui.dialog.ReportUserDialog
import com.welnora.mcc.ui.feature.call.util.RoomData
import com.welnora.mcc.ui.feature.chat.ChatActivity
import com.welnora.mcc.ui.feature.chat.FriendTempRequest
import com.welnora.mcc.ui.helper.DataUtil
import com.welnora.mcc.ui.helper.LocaleHelper
import com.welnora.mcc.ui.helper.Util
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ProfileViewActivity : Hilt_ProfileViewActivity() {

    lateinit var binding: ActivityProfileViewNewBinding
    var userProfile: UserProfileModel? = null
    /**
     * Index into activeUsers; paging sets it before the load, and each emission recomputes it,
     * giving -1 when the shown profile is absent from the snapshot.
     */
    var position = DEFAULT_POSITION


    @Inject
    lateinit var userRepo: ActiveUsersRepository

    @Inject
    lateinit var safeStore: SafeStore

    val viewModel by viewModels<ProfileViewModel>()
    /**
     * Filled once in onCreate, so later changes to the repository list do not reach paging.
     */
    private val activeUsers = ArrayList<ActiveUserModel>()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    fun goBack(view: View) = finish()

    /**
     * Toggles the like: any non-empty stored value counts as liked and is removed; otherwise
     * "liked" is stored. Nothing happens before a profile has loaded.
     */
    fun likeProfile(view: View) {
        userProfile?.let {valUserData->
            if (safeStore.getString(stringPreferencesKey(valUserData.userName)).isNotEmpty()) {
                safeStore.remove(stringPreferencesKey(valUserData.userName))
            } else {
                safeStore.putString(stringPreferencesKey(valUserData.userName),"liked")

            }
            updateLikeIcon()
        }
    }

    /**
     * Bounds-checked; with three users and position 2, index 3 is outside 0..2 and the tap is
     * ignored.
     */
    fun nextProfile(view: View) {
        val index = position + 1
        if (index in activeUsers.indices) {
            position = index
            viewModel.loadProfile(activeUsers[index].uniqueId)
        }
    }

    /**
     * At position 0 the index becomes -1, which is outside the list, so the tap is ignored.
     */
    fun preProfile(view: View) {
        val index = position - 1
        if (index in activeUsers.indices) {
            position = index
            viewModel.loadProfile(activeUsers[index].uniqueId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileViewNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reads the repository's current value once; only verified users can be paged to.
        activeUsers.addAll(userRepo.mostActiveUsers.value.filter { it.isVerified })
        observeUiEvents(viewModel) { }

        // A null emission skips the binding but still recomputes the add-friend button below.
        LifecycleHelper.collectWithLifecycle(this,viewModel.userProfileFlow) { valUserProfile ->
            userProfile = valUserProfile
            userProfile?.let {
                val userList = activeUsers
                updateLikeIcon()
                // Only the first character is title-cased, so "anna smith" becomes "Anna smith".
                val name = "${it.firstName} ${it.lastName}".replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                }
                binding.txtName.text = name
                binding.txtAbout.text = "${it.description}"
                binding.textView45.isVisible = it.category.isNotEmpty()
                binding.textView45.text = it.category
                binding.txtAbout.movementMethod = ScrollingMovementMethod()
                binding.txtGender.text = it.gender
                // A null totalRatings shows 0.0 after the star.
                binding.txtRating.text = "\u2b50 ${it.totalRatings?.let { rating -> RoomData.toRating(rating) } ?: 0.0f}"
                binding.txtAge.text = it.ageGroupName
                // joinToString uses its default ", " separator, so languages English and Hindi
                // show "English, Hindi".
                binding.textLanguages.text = it.languages!!.map { lang -> lang.name }.joinToString { languageName -> "$languageName" }
                // Availability flags come from the full list of active users, last match wins
                val isTextActive = (userRepo.mostActiveUsers.value.findLast { it.uniqueId == userProfile?.uniqueId }?.isTextActive == true)
                val isCallActive = (userRepo.mostActiveUsers.value.findLast { it.uniqueId == userProfile?.uniqueId }?.isCallActive == true)
                val isVideoCallActive = (userRepo.mostActiveUsers.value.findLast { it.uniqueId == userProfile?.uniqueId }?.isVideoCallActive == true)
                // Each contact button is enabled and tinted from its own flag, and greyed when the
                // user is not active for that mode.
                binding.imgCall.isEnabled = isCallActive
                binding.imgCall.setColorFilter(
                    getColor(if (isCallActive) R.color.colorPink else R.color.colorGreyDark),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
                binding.imgChat.isEnabled = isTextActive
                binding.imgChat.setColorFilter(
                    getColor(if (isTextActive) R.color.colorPrimary else R.color.colorGreyDark),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
                binding.imgVideoCall.isEnabled = isVideoCallActive
                binding.imgVideoCall.setColorFilter(
                    getColor(if (isVideoCallActive) R.color.colorAccent else R.color.colorGreyDark),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
                // An empty URL clears the image with resource 0 rather than asking Glide to load
                // it.
                if (it.profileImageUrl.isEmpty()) {
                    binding.imageViewProfile.setImageResource(0)
                } else {
                    Glide.with(this@ProfileViewActivity)
                        .load(it.profileImageUrl)
                        .into(binding.imageViewProfile)
                }
                try {
                    val data = userList.firstOrNull { t -> t.uniqueId == userProfile?.uniqueId }
                    // The match is by uniqueId. With three users and position 2, previous is
                    // enabled and next disabled. An unmatched profile gives -1: previous disabled,
                    // and next enabled whenever the list has at least one user.
                    position = userList.indexOf(data)
                    binding.imgPre.setImageResource(if (position > 0) R.drawable.ic_back_enable else R.drawable.ic_back_desable)
                    binding.imgNext.setImageResource(if (position < userList.size - 1) R.drawable.ic_next_enable else R.drawable.ic_next_desable)
                } catch (e: Exception) {
                }
            }
            // A user counts as a friend when their id appears in the repository's recent users.
            val isFriend = userRepo.recentUsers.value.firstOrNull { tt -> userProfile != null && tt.uniqueId == userProfile?.uniqueId } != null
            // The -1 fallback keeps the lookup non-null when no profile is loaded.
            val pendingRequest = FriendTempRequest.pendingRequestIds.contains(userProfile?.uniqueId ?: -1)
            // INVISIBLE rather than GONE keeps the button's layout space.
            binding.btnAddFriend.visibility = if (!isFriend && !pendingRequest) View.VISIBLE else View.INVISIBLE
        }


        // -1 marks a missing int extra; the string form then converts "MCC1234" to 1234, and a
        // non-numeric remainder falls back to -1.
        var uniqueIdOld = intent.getIntExtra("_id", -1)
        if (uniqueIdOld == -1) {
            // The id may also arrive as a string carrying an "MCC" prefix
            uniqueIdOld =
                intent.getStringExtra("_id")?.removePrefix("MCC")?.toIntOrNull() ?: -1
        }
        // After finish() the rest of onCreate still runs, so the listeners are attached anyway.
        if (uniqueIdOld != -1) viewModel.loadProfile(uniqueIdOld)
        else {
            Util.showToast(this, "Invalid Profile")
            finish()
        }
        binding.imgVideoCall.isVisible = safeStore.isVideoCallAllowed()
        // The report uses the id from the intent, not the profile reached by paging.
        binding.btnReport.setOnClickListener { reportUser(uniqueIdOld) }
        // Friend request and the photo go through the screen's listener.
        binding.btnAddFriend.setOnClickListener(ProfileViewClickListener(this, 0))
        binding.imgCall.setOnClickListener {
            // The "type" extra, defaulting to 1, is passed on as chatStatus.
            startCallFeature(roomType = RoomType.Voice, intent.getIntExtra("type", 1))
        }
        binding.imgVideoCall.setOnClickListener {
            startCallFeature(roomType = RoomType.Video, intent.getIntExtra("type", 1))
        }
        binding.imageViewProfile.setOnClickListener(ProfileViewClickListener(this, 4))
    }

    /**
     * Opens the report dialog for the viewed user; a sent report closes this screen.
     */
    fun reportUser(uniqueId: Int?) {
        // A null id returns without showing the dialog.
        ReportUserDialog(this, uniqueId ?: return).apply {
            callback = ProfileViewCallbacks(this@ProfileViewActivity, 1)
            show()
        }
    }

    /**
     * Shows a recharge dialog when the viewer is explicitly a non-paying customer. The text is the
     * voice-call one for chatStatus 2 and the generic one otherwise. A viewer whose gender is not
     * Other is told to expect the opposite gender when the viewed user is paying and of another
     * gender. Otherwise a random call starts with the viewed profile, and the popup from
     * showNoUserFound is its fallback. Without a loaded profile the method returns silently.
     */
    fun startCallFeature(roomType: RoomType, chatStatus: Int) {
        if (safeStore.userProfile?.isPayingCustomer == false) {
            val message = when (chatStatus) {
                2 -> getString(R.string.to_start_voice_call)
                else -> getString(R.string.at_least_one_recharge_is_required)
            }
            FirstRechargeAlertDialog(this, message).show()
        } else if (safeStore.userProfile?.userGender != Gender.Other) {
            // Takes the first Gender constant, in declaration order, that differs from the
            // viewer's own gender.
            val opposite = Gender.values().find { it != safeStore.userProfile?.userGender }
            if (userProfile?.isPayingCustomer == true && userProfile?.userGender != opposite) {
                Toast.makeText(this, "Only opposite gender will match to your profile", Toast.LENGTH_LONG).show()
            } else startRandomCall(this@ProfileViewActivity, roomType, null, userProfile ?: return, {
                showNoUserFound()
            })
        } else startRandomCall(this@ProfileViewActivity, roomType, null, userProfile ?: return, {
            showNoUserFound()
        })
    }

    fun showNoUserFound() {
        showPopup(getString(R.string.user_not_avail), getString(R.string.try_after_some_time)) {
        }
    }

    /**
     * Returns before touching the icon when no profile is loaded.
     */
    fun updateLikeIcon() {
        val isLiked = userProfile?.let {
            safeStore.getString(stringPreferencesKey(it.userName)).isNotEmpty()
        } ?: return
        binding.imgLike.setImageResource(
            if (isLiked) {
                R.drawable.hert_liked_profile
            } else {
                R.drawable.hert_like_profile
            }
        )
    }

    /**
     * Does nothing when SafeStore holds no profile for the viewer. Otherwise non-paying viewers
     * get the recharge dialog, and paying ones open ChatActivity with the viewed profile
     * serialized to JSON under "data".
     */
    fun openChat(view: View) {
        safeStore.userProfile?.let { profile ->
            if (!profile.isPayingCustomer) {
                FirstRechargeAlertDialog(this, getString(R.string.to_initiate_a_chat)).show()
            } else {
                startActivity(
                    Intent(this, ChatActivity::class.java)
                        .putExtra("data", Gson().toJson(DataUtil.toRecentHistoryModel(userProfile!!)))
                )
            }
        }
    }

    companion object {
        /**
         * Starting value for position before the first profile emission.
         */
        const val DEFAULT_POSITION = 0
    }
}
