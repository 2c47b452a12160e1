/*
 * Listener that injects the owning VideoCallActivity through its component when the activity's
 * context becomes available.
 */
package com.welnora.mcc.ui.feature.call.video;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_VideoCallActivity$1 implements OnContextAvailableListener {
    public final VideoCallActivity activity;

    public Hilt_VideoCallActivity$1(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        VideoCallActivity injectable = this.activity;
        // The injected flag, shared with Hilt_VideoCallActivity, makes injection happen at most
        // once even if the callback fires again.
        if (!injectable.injected) {
            injectable.injected = true;
            ((VideoCallActivity_GeneratedInjector) injectable.generatedComponent()).injectVideoCallActivity(injectable);
        }
    }
}
