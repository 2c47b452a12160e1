/*
 * Displays live rooms through a ListAdapter, and DiffUtil compares submitted lists by room id and
 * by equals. Each row gets a rotating background and a live or full state taken from the room
 * status. It also shows the creator's name, photo and rating, plus a click listener built from the
 * state, the adapter and the room.
 */
package com.welnora.mcc.ui.feature.call.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.call.adapter.RoomClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.welnora.mcc.R
import com.welnora.mcc.data.remote.domain.LiveRoomModel
import com.welnora.mcc.databinding.RoomItemLayoutBinding
import com.welnora.mcc.ui.feature.call.util.RoomData

class RoomAdapter(val callback: (LiveRoomModel) -> Unit) :
    ListAdapter<LiveRoomModel, RoomAdapter.ViewHolder>(
        RoomDiffCallback()
    ) {

    /**
     * Rows cycle through these three backgrounds by position.
     */
    val backgrounds = listOf(
        R.drawable.img_room_bg_1,
        R.drawable.img_room_bg_2,
        R.drawable.img_room_bg_3
    )

    inner class ViewHolder(val binding: RoomItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows with the same id count as one room and are rebound only when the two models differ by
     * equals.
     */
    class RoomDiffCallback : DiffUtil.ItemCallback<LiveRoomModel>() {
        override fun areContentsTheSame(oldItem: LiveRoomModel, newItem: LiveRoomModel): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: LiveRoomModel, newItem: LiveRoomModel): Boolean {
            return oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = RoomItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bindingModel = getItem(position)
        // For example, position 4 gives 4 % 3 = 1, the second background.
        val bg = backgrounds[position % backgrounds.size]
        // A status of exactly "Stop" puts the row in the full state, with the timer background,
        // the full icon and label, and a disabled root.
        val roomAvailable = bindingModel.status == "Stop"

        with(holder.binding) {
            if (roomAvailable) {
                parentView.setBackgroundResource(R.drawable.vid_timer_bg)
                liveFlag.setImageResource(R.drawable.ic_room_full)
                txtRoomFull.visibility = View.VISIBLE
            } else {
                parentView.setBackgroundResource(bg)
                liveFlag.setImageResource(R.drawable.ic_live)
                txtRoomFull.visibility = View.GONE
            }
            // The flag is hidden when the room has no activity id, whatever icon was set above.
            liveFlag.visibility = if (bindingModel.roomActivityId == null) View.GONE else View.VISIBLE
            root.isEnabled = !roomAvailable
            root.setOnClickListener(RoomClickListener(roomAvailable, this@RoomAdapter, bindingModel))
            txtName.text = bindingModel.creatorName
            txtRoomName.text = bindingModel.name
            ratingBar.text = RoomData.formatRating(bindingModel.rating)
            // The rating block shows only for ratings above zero.
            linearLayout39.visibility = if (bindingModel.rating > 0f) View.VISIBLE else View.GONE
            // Any gender other than "male", ignoring case, gets the female icon, which also stands
            // in when the photo fails to load.
            val genderIcon =
                if (bindingModel.creatorGender.lowercase() == "male") R.drawable.ic_male else R.drawable.ic_female
            (Glide.with(root.context)
                .load(bindingModel.imageURL)
                .error(genderIcon) as RequestBuilder<*>)
                .into(imageView53)
        }
    }
}
