/*
 * Listener that injects the owning ChatActivity through its component once the activity's context
 * becomes available.
 */
package com.welnora.mcc.ui.feature.chat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ChatActivity$1 implements OnContextAvailableListener {
    public final ChatActivity activity;

    public Hilt_ChatActivity$1(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ChatActivity injectable = this.activity;
        // The injected flag, shared with Hilt_ChatActivity, keeps injection to a single run even
        // if the callback repeats.
        if (!injectable.injected) {
            injectable.injected = true;
            ((ChatActivity_GeneratedInjector) injectable.generatedComponent()).injectChatActivity(injectable);
        }
    }
}
