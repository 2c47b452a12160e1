/*
 * Kotlin no-argument callback that opens a room from the live rooms activity and always returns
 * Unit: action 0 calls openUserRoom, and any other action calls openMyRoom. Each branch reads the
 * companion's pending room before opening.
 */
package com.welnora.mcc.ui.feature.call.room;

import com.welnora.mcc.data.remote.domain.LiveRoomModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveRoomsCallback implements Function0<Unit> {
    public final int action;
    public final LiveAudioRoomsActivity activity;

    public LiveRoomsCallback(LiveAudioRoomsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        LiveRoomModel room;
        LiveRoomModel otherRoom;
        Unit result = Unit.INSTANCE;
        LiveAudioRoomsActivity liveAudioRoomsActivity = this.activity;
        // Only 0 is matched, so any other code, including new ones, falls through to openMyRoom.
        switch (this.action) {
            case 0:
                room = LiveAudioRoomsActivity.Companion.getPendingRoom();
                liveAudioRoomsActivity.openUserRoom();
                break;
            default:
                otherRoom = LiveAudioRoomsActivity.Companion.getPendingRoom();
                liveAudioRoomsActivity.openMyRoom();
                break;
        }
        return result;
    }
}
