/*
 * Frees a MediaPlayer's resources as soon as its playback completes.
 */
package com.welnora.mcc.ui.feature.call.video;

import android.media.MediaPlayer;

public final class PlayerReleaseListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer player) {
        player.release();
    }
}
