/*
 * MediaPlayer error callback that stops ringing through RingManager. Returning true marks the
 * error as handled, so the completion listener is not called.
 */
package com.welnora.mcc.app.manager;

import android.media.MediaPlayer;

public final class RingErrorListener implements MediaPlayer.OnErrorListener {
    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        RingManager ringManager = RingManager.INSTANCE;
        ringManager.stopRinging();
        return true;
    }
}
