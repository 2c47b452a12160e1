/*
 * Shows a list of NotificationModel rows, marking unread ones and turning each creation time into
 * a relative label. The notifications list is lateinit and getItemCount reads it, so it must be
 * assigned before the adapter is queried. A tap marks the tapped model seen, hands it to
 * onItemClick and refreshes every row so the read styling appears.
 */
package com.welnora.mcc.ui.feature.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnora.mcc.R
import com.welnora.mcc.app.helper.log
import com.welnora.mcc.data.remote.domain.NotificationModel
import com.welnora.mcc.databinding.NotificationItemLayoutBinding
import com.welnora.mcc.ui.feature.home.base.HomeActivityCallback
import com.welnora.mcc.ui.helper.DateTimeUtil
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class NotificationAdapter
  : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

  inner class ViewHolder(val binding: NotificationItemLayoutBinding)
    : RecyclerView.ViewHolder(binding.root)

  lateinit var notifications: List<NotificationModel>
  var onItemClick : HomeActivityCallback ? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.notification_item_layout, parent, false)
    val binding = NotificationItemLayoutBinding.bind(view)
    return ViewHolder(binding)
  }

  @SuppressLint("NewApi")
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val u = holder.binding
    val model = notifications[position]

    // Only the exact status "sent" counts as unread and gets the dot and unread background; every
    // other value is styled as read.
    val statusDotVisibility = if (model.status == "sent") View.VISIBLE else View.INVISIBLE
    val bgDrawableRes = if (model.status == "sent") R.drawable.unread_bg else R.drawable.edit_bg

    u.root.setBackgroundResource(bgDrawableRes)
    u.imageView20.visibility = statusDotVisibility

    u.textView28.text = model.title
    u.textView32.text = model.message

    // The timestamp is normalised by DateTimeUtil, read as a UTC local date-time and compared with
    // now; if parsing fails, the normalised string is shown as is.
    u.textView33.text = if (model.createdUtc.isEmpty()) "" else {
      val isoLocalStr = DateTimeUtil.toIsoLocalDateTime(model.createdUtc)
      var notificationTime: Instant? = null
      try {
        val pastDateTime = LocalDateTime.parse(isoLocalStr, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        notificationTime = pastDateTime.toInstant(ZoneOffset.UTC)
      } catch (e: Exception) {
        log("toInstant", "Failed to parse '${isoLocalStr}': ${e.message}")
      }

      if (notificationTime != null) try {
        val now = Instant.now()

        val timeDifference = Duration.between(notificationTime, now)

        val currentZone = ZoneId.systemDefault()
        val todayDate = ZonedDateTime.ofInstant(now, currentZone).toLocalDate()
        val notificationDate = ZonedDateTime.ofInstant(notificationTime, currentZone).toLocalDate()

        val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a").withZone(currentZone)
        val dateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM, yyyy hh:mm a").withZone(currentZone)

        // Branch order matters. Under a minute, including future times, is Just now, and under an
        // hour is whole minutes. Next, a time on yesterday's calendar date beats the hour count,
        // so a 3-hour-old item from before midnight reads Yesterday plus its time. Counts
        // truncate, so 90 minutes gives 1 hr ago, and under 7 days gives whole days plus the time.
        when {
          timeDifference.toMinutes() < 1 -> {
            "Just now"
          }
          timeDifference.toMinutes() < 60 -> {
            "${timeDifference.toMinutes()} min ago"
          }
          notificationDate == todayDate.minusDays(1) -> {
            "Yesterday ${timeFormatter.format(notificationTime)}"
          }
          timeDifference.toHours() < 24 -> {
            "${timeDifference.toHours()} hr ago"
          }
          timeDifference.toDays() < 7 -> {
            "${timeDifference.toDays()} days ago ${timeFormatter.format(notificationTime)}"
          }
          else -> {
            dateTimeFormatter.format(notificationTime)
          }
        }
      } catch (e: Exception) {
        log("toTimeAgo", "Failed: ${e.message}")
        isoLocalStr
      } else isoLocalStr
    }

    // The model is changed in place before the callback, so both the listener and the full rebind
    // see status seen.
    u.root.setOnClickListener {
      notifications[position].status = "seen"
      onItemClick?.invoke(notifications[position])
      notifyDataSetChanged()
    }
  }

  override fun getItemCount(): Int = notifications.size

}
