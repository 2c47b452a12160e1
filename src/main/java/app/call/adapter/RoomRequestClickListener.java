/*
 * Forwards a click on a room request row to the adapter's accept or reject callback and passes it
 * the user bound at construction. A callback that is not set turns the click into a no-op.
 */
package app.call.adapter;

import android.view.View;

import com.welnora.mcc.data.remote.domain.AudRoomUser;
import com.welnora.mcc.ui.feature.call.adapter.RoomRequestAdapter;
import com.welnora.mcc.ui.feature.call.room.RoomActionFunction;

public final class RoomRequestClickListener implements View.OnClickListener {
    // 0 = accept, anything else = reject
    public final int clickType;
    public final RoomRequestAdapter adapter;
    public final AudRoomUser user;

    public RoomRequestClickListener(RoomRequestAdapter roomRequestAdapter, AudRoomUser audRoomUser, int i) {
        this.clickType = i;
        this.adapter = roomRequestAdapter;
        this.user = audRoomUser;
    }

    @Override
    public final void onClick(View view) {
        RoomActionFunction function1;
        RoomActionFunction function12;
        switch (this.clickType) {
            case 0:
                // The callback is read from the adapter on each click rather than stored, so a
                // callback assigned after this listener was created is still used.
                function12 = this.adapter.getOnAcceptClick();
                if (function12 == null) {
                    return;
                }
                function12.invoke(this.user);
                return;
            // Any code other than 0, including negatives, routes to reject. For example, a
            // listener built with 1 or with -1 calls getOnRejectClick.
            default:
                function1 = this.adapter.getOnRejectClick();
                if (function1 == null) {
                    return;
                }
                function1.invoke(this.user);
                return;
        }
    }
}
