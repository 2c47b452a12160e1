/*
 * Forwards a room-row click to the adapter's callback unless this listener was built to ignore
 * clicks.
 */
package app.call.adapter

import android.view.View
import com.welnora.mcc.data.remote.domain.LiveRoomModel
import com.welnora.mcc.ui.feature.call.adapter.RoomAdapter

class RoomClickListener(
    private val ignoreClicks: Boolean, private val adapter: RoomAdapter, private val room:
    LiveRoomModel?
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // If clicks are not ignored, room must be non-null, because `!!` throws a
        // NullPointerException otherwise.
        if (!ignoreClicks) adapter.callback.invoke(room!!)
    }
}
