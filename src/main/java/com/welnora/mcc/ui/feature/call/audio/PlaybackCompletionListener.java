/*
 * Releases a MediaPlayer when its playback finishes and clears the activity's reference to it. The
 * kind value picks the activity type: 0 means an AudioCallActivity whose giftPlayer field is
 * nulled, and any other value means a UserAudioRoomActivity cleared through setGiftPlayer(null).
 */
package com.welnora.mcc.ui.feature.call.audio;

import android.media.MediaPlayer;

import com.welnora.mcc.ui.base.BaseActivity;
import com.welnora.mcc.ui.feature.call.room.UserAudioRoomActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * kind must match the runtime class of activity, or the cast in onCompletion throws
     * ClassCastException. For example, kind 1 paired with an AudioCallActivity fails.
     */
    public final int kind;
    public final MediaPlayer player;
    public final BaseActivity activity;

    public PlaybackCompletionListener(MediaPlayer mediaPlayer, BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.player = mediaPlayer;
        this.activity = baseActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int kind = this.kind;
        BaseActivity activity = this.activity;
        MediaPlayer player = this.player;
        switch (kind) {
            case 0: {
                AudioCallActivity audioCallActivity = (AudioCallActivity) activity;
                int DEFAULT_VALUE = AudioCallActivity.DEFAULT_VALUE;
                // Releases the player captured at construction, not the callback argument. The
                // field is nulled after the release so the activity holds no released player.
                player.release();
                audioCallActivity.giftPlayer = null;
                return;
            }
            default: {
                UserAudioRoomActivity userAudioRoomActivity = (UserAudioRoomActivity) activity;
                int DEFAULT_VALUE5 = UserAudioRoomActivity.DEFAULT_VALUE5;
                // Same order as the kind 0 branch: release first, then clear the room activity's
                // reference through its setter.
                player.release();
                userAudioRoomActivity.setGiftPlayer(null);
                return;
            }
        }
    }
}
