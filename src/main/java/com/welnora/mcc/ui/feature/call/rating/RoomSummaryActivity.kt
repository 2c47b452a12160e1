package com.welnora.mcc.ui.feature.call.rating

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.welnora.mcc.R
import com.welnora.mcc.ui.base.BaseActivity

/**
 * Summary a host sees after closing a room: duration, live minutes, participants, room price and
 * coins earned, as the room screen passes them in the extras.
 */
class RoomSummaryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_summary)
        Glide.with(this).load(intent.getStringExtra("hostImg")).placeholder(R.drawable.icc_pp)
            .into(findViewById<ImageView>(R.id.imgHostUser))
        findViewById<TextView>(R.id.txtDuration).text = intent.getStringExtra("duration")
        findViewById<TextView>(R.id.txtGameMinutes).text = intent.getStringExtra("gameMinutes")
        findViewById<TextView>(R.id.txtTotalParticipants).text = intent.getStringExtra("participants")
        findViewById<TextView>(R.id.txtPrice).text = intent.getStringExtra("price")
        findViewById<TextView>(R.id.txtCoins).text = intent.getStringExtra("coins")
        findViewById<TextView>(R.id.btnClose).setOnClickListener(RoomSummaryClickListener(this, 0))
        findViewById<TextView>(R.id.btnOk).setOnClickListener(RoomSummaryClickListener(this, 1))
    }
}
