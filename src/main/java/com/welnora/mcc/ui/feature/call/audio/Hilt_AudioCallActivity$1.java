/*
 * Runs Hilt field injection for an AudioCallActivity once its context becomes available. The
 * activity's injected flag guards it so injection happens at most once per instance.
 */
package com.welnora.mcc.ui.feature.call.audio;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AudioCallActivity$1 implements OnContextAvailableListener {
    public final AudioCallActivity activity;

    public Hilt_AudioCallActivity$1(AudioCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AudioCallActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before injecting, so any repeat callback skips the block.
            activity.injected = true;
            ((AudioCallActivity_GeneratedInjector) activity.generatedComponent()).injectAudioCallActivity(activity);
        }
    }
}
