/*
 * Builds the create-room form. It first shows the user's profile image as the room avatar and
 * fills the category and language spinners from RoomViewModel flows. Tapping the avatar launches
 * ChooseRoomAvatarActivity for a replacement. The picked URL comes back through
 * startActivityLauncher, which reloads the image and overwrites profileImageUrl, so that field
 * always holds the avatar on screen. Submitting is left to CreateRoomClickListener.
 */
package com.welnora.mcc.ui.feature.call.room

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.data.remote.domain.UserProfileModel
import com.welnora.mcc.databinding.ActivityCreateRoomBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateRoomActivity : Hilt_CreateRoomActivity() {

    val roomViewModel: RoomViewModel by viewModels()
    lateinit var binding: ActivityCreateRoomBinding
    /**
     * Holds the current room avatar URL: the profile image at first, then any URL picked in
     * ChooseRoomAvatarActivity.
     */
    var profileImageUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeUiEvents(roomViewModel) {}

        val userProfile: UserProfileModel? = AppUtils.getUserProfileModel()
        // A missing profile or a null image URL both become "" instead of null.
        profileImageUrl = userProfile?.profileImageUrl.orEmpty()
        Glide.with(this)
            .load(profileImageUrl)
            .into(binding.imageRoomAvatar)

        // Only the names reach the spinner. Each emission swaps in a new adapter, which resets the
        // current selection.
        LifecycleHelper.collectWithLifecycle(this, roomViewModel.categories) { items ->
            val categories = items.map { it.name }
            val categoryAdapter = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_item,
                categories
            )
            categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerCategory.adapter = categoryAdapter
        }

        LifecycleHelper.collectWithLifecycle(this, roomViewModel.languages) { items ->
            val languages = items.map { it.name }
            val languageAdapter = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_item,
                languages
            )
            languageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerLanguage.adapter = languageAdapter
        }
        // Loading starts only after both collectors are set up.
        roomViewModel.loadCategories()
        roomViewModel.loadLanguages()

        binding.imageBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.imageRoomAvatar.setOnClickListener {
            startActivityLauncher.launch(Intent(this, ChooseRoomAvatarActivity::class.java))
        }
        // The listener is given this activity, through which it can reach the public binding and
        // profileImageUrl.
        binding.buttonCreate.setOnClickListener(CreateRoomClickListener(this, 0))
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Only RESULT_OK is handled. Going back from the picker leaves the avatar
                // unchanged.
                RESULT_OK -> {
                    val data: Intent? = result.data
                    data?.let {
                        // A missing extra yields "", and that empty string still replaces
                        // profileImageUrl.
                        val avatarUrl = it.getStringExtra("avatarUrl") ?: ""
                        Glide.with(this).load(avatarUrl).into(binding.imageRoomAvatar)
                        profileImageUrl = avatarUrl
                    }
                }
            }
        }
}
