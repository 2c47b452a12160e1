/*
 * One click handler stands in for thirteen different actions. The kind picks the branch, the
 * target is cast to the type that branch needs, and the position indexes into that target's data.
 * Kinds 0 to 2 move a dots indicator's pager. The other kinds invoke a target's callback, change a
 * selection or open a dialog, often followed by notifyDataSetChanged so the whole list rebinds. A
 * target of the wrong type throws ClassCastException, and a position past the end throws in any
 * branch that indexes a collection.
 */
package app.dotsindicator

import android.view.View
import com.giphy.sdk.ui.views.GPHEmojiDrawer
import com.welnora.mcc.ui.dialog.ReportUserDialog
import com.welnora.mcc.ui.feature.call.adapter.GiftAdapter
import com.welnora.mcc.ui.feature.call.adapter.HomeRoomAdapter
import com.welnora.mcc.ui.feature.call.adapter.RoomGiftAdapter
import com.welnora.mcc.ui.feature.home.adapter.NotificationAdapter
import com.welnora.mcc.ui.feature.home.setting.SettingsAdapter
import com.welnora.mcc.ui.feature.payment.PaymentGateWayAdapter2
import com.welnora.mcc.ui.feature.profile.ProfileViewActivity
import com.welnora.mcc.ui.feature.profile.ProfileViewCallbacks
import com.welnora.mcc.ui.feature.signup.AgeGroupAdapter
import com.welnora.mcc.ui.feature.signup.AvatarGalleryPagerAdapter
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

public class AdapterClickListener public constructor(
    @JvmField public val target: Any,
    @JvmField public val position: Int,
    @JvmField public val kind: Int,
    ) : View.OnClickListener {
    override fun onClick(it: View) {
        when (kind) {
            0 -> {
                val indicator = target as DotsIndicator
                if (indicator.dotsClickable) {
                    val count = indicator.pager?.count
                    // A null pager counts as zero pages, so nothing moves. With 4 pages, position
                    // 3 scrolls the pager and position 4 is ignored. The same check repeats for
                    // kinds 1 and 2.
                    if (position < (count ?: 0)) {
                        indicator.pager!!.b(position)
                    }
                }
            }

            1 -> {
                val indicator = target as SpringDotsIndicator
                if (indicator.dotsClickable) {
                    val count = indicator.pager?.count
                    if (position < (count ?: 0)) {
                        indicator.pager!!.b(position)
                    }
                }
            }

            2 -> {
                val indicator = target as WormDotsIndicator
                if (indicator.dotsClickable) {
                    val count = indicator.pager?.count
                    if (position < (count ?: 0)) {
                        indicator.pager!!.b(position)
                    }
                }
            }

            3 -> {
                val drawer = target as GPHEmojiDrawer
                val onEmojiSelected = drawer.n as (Any?) -> Unit
                // The cast checks only that n is a one-argument function; the type of its
                // parameter is not checked.
                onEmojiSelected.invoke(drawer.g[position])
                drawer.b()
            }

            4 -> {
                val adapter = target as SettingsAdapter
                val onSettingsClickListener = adapter.listener
                if (onSettingsClickListener != null) {
                    // The item is looked up only when a listener is set, so without a listener an
                    // out-of-range position does not throw.
                    val item = (adapter.items as List<*>)[position] as SettingsAdapter.Sett
                    onSettingsClickListener.invoke(item.name)
                }
            }

            5 -> {
                val activity = target as ProfileViewActivity
                val dialog = ReportUserDialog(activity, position)
                // The dialog receives the clicked position and a ProfileViewCallbacks of kind 1
                // before it is shown.
                dialog.callback = ProfileViewCallbacks(activity, 1)
                dialog.show()
            }

            6 -> {
                val adapter = target as AgeGroupAdapter
                // Because every row is notified, the row that was selected before is rebound as
                // well.
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
            }

            7 -> {
                val adapter = target as AvatarGalleryPagerAdapter
                // The selection is stored before the callback runs, and the callback receives the
                // avatar's image URL rather than the avatar itself.
                adapter.selectedPosition = position
                val onAvatarClick = adapter.onAvatarClick
                if (onAvatarClick != null) onAvatarClick.invoke(adapter.avatars[position].imageUrl)
                adapter.notifyDataSetChanged()
            }

            8 -> {
                val adapter = target as GiftAdapter
                val gift = adapter.decoration
                if (gift != null) gift.invoke(adapter.gifts[position])
            }

            9 -> {
                val adapter = target as HomeRoomAdapter
                val onRoomClickListener = adapter.listener
                if (onRoomClickListener != null) {
                    // Each room item is a Triple, and only its first element reaches the listener.
                    val item = adapter.items[position] as Triple<*, *, *>
                    onRoomClickListener.invoke(item.first)
                }
            }

            10 -> {
                val adapter = target as RoomGiftAdapter
                val onGiftClickListener = adapter.onItemClick
                if (onGiftClickListener != null) onGiftClickListener.invoke(adapter.items[position])
            }

            11 -> {
                val adapter = target as NotificationAdapter
                // The notification is marked seen before the callback runs, so the listener
                // already sees the new status.
                adapter.notifications[position].status = "seen"
                val onNotificationClick = adapter.onItemClick
                if (onNotificationClick != null) onNotificationClick.invoke(adapter.notifications[position])
                adapter.notifyDataSetChanged()
            }

            else -> {
                // Any kind outside 0 to 11 lands here.
                val adapter = target as PaymentGateWayAdapter2
                adapter.selectedIndex = position
                adapter.notifyDataSetChanged()
            }
        }
    }
}
