/*
 * Lets the user edit an existing room: it parses a HostRoomModel from the JSON string extra
 * "myRoom" and finishes at once if that is absent, blank or unparseable. Otherwise it prefills the
 * name, description and avatar, and relabels the title and button of the shared create-room layout
 * for updating. The category and language spinners fill whenever the view model's flows emit, and
 * each preselects the room's current value. Picker results go to RoomResultCallback, and the
 * button checks the fields before handing off to UpdateRoomClickListener.
 */
package com.welnora.mcc.ui.feature.call.room

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.welnora.mcc.R
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.data.remote.domain.HostRoomModel
import com.welnora.mcc.databinding.ActivityCreateRoomBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.helper.Util
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class UpdateRoomActivity : Hilt_UpdateRoomActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: ActivityCreateRoomBinding

    val roomViewModel: RoomViewModel by viewModels()
    var room: HostRoomModel? = null
    /**
     * Seeded from the room's image URL in onCreate; the update button treats an empty value as a
     * missing field.
     */
    var imageUrl: String = ""

    /**
     * Created as a property initializer so the launcher is registered before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RoomResultCallback(2, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeUiEvents(roomViewModel) { }

        val roomJson = intent.getStringExtra("myRoom")
        // runCatching turns malformed JSON into null, so it takes the same toast-and-finish path
        // as a missing extra.
        room = runCatching {
            roomJson?.takeIf { it.isNotBlank() }?.let { Gson().fromJson(it, HostRoomModel::class.java) }
        }.getOrNull()


        if (room == null) {
            Util.showToast(this, "Room data is missing")
            finish()
            return
        }

        /// setting listeners
        binding.imageBack.setOnClickListener {
            finish()
        }

        binding.imageRoomAvatar.setOnClickListener {
            ImagePicker.with(this).cropSquare().createIntent {
                activityLauncher.launch(it)
            }
        }

        binding.buttonCreate.setOnClickListener {
            // The image URL only has to be non-empty, while the name and description must also
            // hold something other than whitespace.
            val isEmptyData = imageUrl.isEmpty() || binding.inputRoomName.text.toString().isBlank() || binding.inputDescription.text.toString().isBlank()
            if (isEmptyData) Util.showToast(this, getString(R.string.all_fields_are_required)) else UpdateRoomClickListener(this, 0).onClick(binding.buttonCreate)
        }


        LifecycleHelper.collectLifecycleFlow(this, roomViewModel.categories) {
            // An empty emission keeps the current adapter instead of replacing it with an empty
            // one.
            if (it.isEmpty()) return@collectLifecycleFlow
            val list = it.asSequence().map { item -> item.name }.toCollection(ArrayList())

            val arrayAdapter = ArrayAdapter(
                this@UpdateRoomActivity, android.R.layout.simple_spinner_item, list
            )

            arrayAdapter.apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.spinnerCategory.adapter = this
            }
            // Matching is by exact name; if the room's category is absent, indexOf gives -1 and
            // the spinner keeps its default first item.
            val index = list.indexOf(room!!.category)
            if (index >= 0){
                binding.spinnerCategory.setSelection(index)
            }
        }

        LifecycleHelper.collectLifecycleFlow(this, roomViewModel.languages) {
            if (it.isEmpty()) return@collectLifecycleFlow
            val list = it.asSequence().map { item -> item.name }.toCollection(ArrayList())
            val arrayAdapter = ArrayAdapter(
                this@UpdateRoomActivity, android.R.layout.simple_spinner_item, list
            )

            arrayAdapter.apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.spinnerLanguage.adapter = this
            }
            // Same rule as for categories: no exact name match leaves the default selection.
            val index = list.indexOf(room!!.language)
            if (index >= 0){
                binding.spinnerLanguage.setSelection(index)
            }
        }



        roomViewModel.loadCategories()
        roomViewModel.loadLanguages()


        binding.textLabel.text = getString(R.string.update_room)
        binding.buttonCreate.text = getString(R.string.update)


        // The non-null assertions rely on the early return above, which handles a null room.
        binding.inputRoomName.setText(room!!.name)
        binding.inputDescription.setText(room!!.description)
        imageUrl = room!!.imageURL
        // The fallback depends on the signed-in user's gender, not the room's; a missing profile
        // or gender uses the female icon.
        val defaultImage = if (AppUtils.getUserProfileModel()?.gender?.lowercase(Locale.ROOT) == "male") R.drawable.ic_male else R.drawable.ic_female
        Glide.with(this)
            .load(room!!.imageURL)
            .error(defaultImage)
            .placeholder(defaultImage)
            .into(binding.imageRoomAvatar)
    }
}
