/*
 * Completion listener that frees a finished MediaPlayer and clears the activity's reference to it;
 * all three branches run the same two steps, whatever the action code.
 */
package com.welnora.mcc.ui.feature.call.room;

import android.media.MediaPlayer;

public final class MediaPlayerReleaseListener implements MediaPlayer.OnCompletionListener {
    public final int action;
    public final MyAudioRoomActivity activity;
    public final MediaPlayer player;

    public MediaPlayerReleaseListener(MediaPlayer player, MyAudioRoomActivity activity, int action) {
        this.action = action;
        this.player = player;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int defaultFlag;
        switch (action) {
            case 0:
                defaultFlag = MyAudioRoomActivity.DEFAULT_FLAG;
                // The player released is the one given to the constructor, not the callback
                // argument, so both must refer to the same player for the finished one to be
                // freed.
                player.release();
                // Clearing the activity's reference after release means the activity no longer
                // holds a player that has already been freed.
                activity.setMediaPlayer(null);
                break;
            case 1:
                defaultFlag = MyAudioRoomActivity.DEFAULT_FLAG;
                player.release();
                activity.setMediaPlayer(null);
                break;
            default:
                defaultFlag = MyAudioRoomActivity.DEFAULT_FLAG;
                player.release();
                activity.setMediaPlayer(null);
                break;
        }
    }
}
