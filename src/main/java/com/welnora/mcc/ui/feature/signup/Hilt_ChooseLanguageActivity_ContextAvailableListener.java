/*
 * Runs the one-time Hilt injection for ChooseLanguageActivity when its context becomes available,
 * sharing the injected flag with Hilt_ChooseLanguageActivity.
 */
package com.welnora.mcc.ui.feature.signup;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ChooseLanguageActivity_ContextAvailableListener implements OnContextAvailableListener {
    public final ChooseLanguageActivity activity;

    public Hilt_ChooseLanguageActivity_ContextAvailableListener(ChooseLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        Hilt_ChooseLanguageActivity hiltActivity = this.activity;
        // Injects only once; the entry point has no members left to inject
        if (!hiltActivity.injected) {
            // Setting the flag first makes later context callbacks skip the lookup. The cast below
            // throws ClassCastException if the component does not implement the injector
            // interface.
            hiltActivity.injected = true;
            ((ChooseLanguageActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
        }
    }
}
