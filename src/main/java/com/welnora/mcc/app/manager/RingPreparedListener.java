/*
 * MediaPlayer prepared callback that starts playback as soon as preparation completes. The
 * constructor's mode picks one of two branches, and both start the player in the same way.
 */
package com.welnora.mcc.app.manager;

import android.media.MediaPlayer;

public final class RingPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * Set once in the constructor. Any value other than 0 takes the default branch.
     */
    private final int mode;

    public RingPreparedListener(int i) {
        this.mode = i;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0:
                RingManager ringManager = RingManager.INSTANCE;
                mediaPlayer.start();
                return;
            default:
                RingManager ringManager2 = RingManager.INSTANCE;
                mediaPlayer.start();
                return;
        }
    }
}
