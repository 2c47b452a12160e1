/*
 * Context-available listener that Hilt_CallRatingActivity registers in its constructor. When the
 * activity first gets a context, it asks the activity's component to inject the activity.
 */
package com.welnora.mcc.ui.feature.call.rating;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_CallRatingActivity$1 implements OnContextAvailableListener {
    public final CallRatingActivity owner;

    public Hilt_CallRatingActivity$1(CallRatingActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.owner.injected) {
            // The flag is set before the inject call, so a repeated callback on the same activity
            // does nothing.
            this.owner.injected = true;
            ((CallRatingActivity_GeneratedInjector) this.owner.generatedComponent()).injectCallRatingActivity(this.owner);
        }
    }
}
