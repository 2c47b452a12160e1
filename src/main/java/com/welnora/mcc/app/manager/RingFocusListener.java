/*
 * Audio focus callback that reads the RingManager singleton and takes no action for any focus
 * change.
 */
package com.welnora.mcc.app.manager;

import android.media.AudioManager;

public final class RingFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        RingManager ringManager = RingManager.INSTANCE;
    }
}
