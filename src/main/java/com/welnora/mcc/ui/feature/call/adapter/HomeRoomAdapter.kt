/*
 * Builds a fixed menu of home room cards once, in the constructor. Each card has a title, a
 * background drawable and a number shown as a per-minute price. Binding paints each card and marks
 * the game party card with an animated badge. A tapped card's title is handed to the listener, so
 * the titles act as the action key.
 */
package com.welnora.mcc.ui.feature.call.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.welnora.mcc.R
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.firebase.AppUtils
import com.welnora.mcc.databinding.RoomItemHomeLayoutBinding
import com.welnora.mcc.ui.feature.home.base.HomeActionHandler

class HomeRoomAdapter(val context: Context) : RecyclerView.Adapter<HomeRoomAdapter.ViewHolder>() {

    /**
     * Each triple holds the title, the background drawable and the number shown before "/Min".
     */
    val items = ArrayList<Triple<String, Int, Int>>()

    /**
     * Must be set before any card is tapped, or the click throws.
     */
    lateinit var listener: HomeActionHandler

    init {
        val app = App.instance

        val appSettings = AppUtils.getAppSettingModel()

        items.add(Triple(context.getString(R.string.my_noffers), R.drawable.all_offer_coupons, 0))

        // With no settings, or with the flag off, the game party card is left out, giving four
        // cards instead of five.
        if (appSettings != null && appSettings.enableAudioRoom) {
            items.add(
                Triple(
                    context.getString(R.string.game_party_rooms),
                    R.drawable.game_party_room_bg,
                    2,
                )
            )
        }
        // Call prices come from the settings and fall back to 0 when none are loaded.
        items.add(
            Triple(
                context.getString(R.string.private_audio_calls),
                R.drawable.private_aud_room_card_bg,
                AppUtils.getAppSettingModel()?.defaultCallPrice ?: 0,
            )
        )
        items.add(
            Triple(
                context.getString(R.string.private_video_rooms),
                R.drawable.private_vid_room_bg,
                AppUtils.getAppSettingModel()?.defaultVideoCallPrice ?: 0,
            )
        )
        items.add(
            Triple(
                context.getString(R.string.online_games),
                R.drawable.online_games_bg,
                2,
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = RoomItemHomeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        binding.rootBg.setOnClickListener { listener.invoke(items[position].first) }
        val item = items[position]
        // For example, a third value of 2 shows as "2/Min", and the offers card always shows
        // "0/Min".
        binding.txtPrice.text = "${item.third}/Min"
        binding.rootBg.setBackgroundResource(item.second)
        binding.textView57.text = item.first

        // The badge is chosen by comparing titles, so it follows the game party card wherever that
        // card sits in the list.
        binding.flagNew.visibility = if (item.first == context.getString(R.string.game_party_rooms)) View.VISIBLE else View.GONE
        if (binding.flagNew.visibility == View.VISIBLE) {
            (Glide
                .with(binding.root)
                .asGif()
                .transform(CenterCrop()) as RequestBuilder<*>)
                .load(R.drawable.ic_new_badge)
                .into(binding.flagNew)
        }
    }

    inner class ViewHolder(val binding: RoomItemHomeLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
