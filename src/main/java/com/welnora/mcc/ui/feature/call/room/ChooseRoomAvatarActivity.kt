/*
 * Shows a three-column grid of avatars loaded through RoomViewModel and hands the chosen image URL
 * back to the caller as the "avatarUrl" extra with RESULT_OK. Tapping a grid item only records its
 * URL. The result is sent when layoutAvatar is tapped, while imageAvatar goes back with no result
 * set.
 */
package com.welnora.mcc.ui.feature.call.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.welnora.mcc.databinding.ActivityChooseRoomAvatarBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.feature.signup.AvatarGalleryPagerAdapter
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseRoomAvatarActivity : Hilt_ChooseRoomAvatarActivity() {

    private val roomViewModel: RoomViewModel by viewModels()
    private lateinit var binding: ActivityChooseRoomAvatarBinding
    /**
     * Starts empty, so confirming without picking an item returns "".
     */
    var avatarUrl = ""

    override fun attachBaseContext(newBase: Context) {
        // The saved language is applied before super so this screen's resources resolve in that
        // locale.
        val context = LocaleHelper.applySavedLanguage(newBase)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseRoomAvatarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeUiEvents(roomViewModel) {}

        // Each emission builds a new layout manager and adapter. An earlier pick stays in
        // avatarUrl even if the list changes.
        LifecycleHelper.collectWithLifecycle(this, roomViewModel.avatars) { items ->
            binding.listAvatars.apply {
                layoutManager = GridLayoutManager(this.context, 3)
                adapter =
                    AvatarGalleryPagerAdapter(items) { position -> avatarUrl = items[position].imageUrl }
            }
        }
        // The load is requested only after the collector is in place.
        roomViewModel.getAvatars()

        binding.imageAvatar.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.layoutAvatar.setOnClickListener {
            setResultAgain(avatarUrl)
        }
    }

    private fun setResultAgain(avatarUrl: String) {
        val returnIntent = Intent()
        returnIntent.putExtra("avatarUrl", avatarUrl)
        // The result is set before finish() so the launcher in the calling activity receives it.
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    companion object {
        const val DEFAULT_VALUE3 = 0
    }
}
