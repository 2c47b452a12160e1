/*
 * Injects a TechnicalIssueActivity's members when the activity dispatches context availability,
 * taking the component from generatedComponent, which builds it on first use.
 */
package com.welnora.mcc.ui.feature.help;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_TechnicalIssueActivity$1 implements OnContextAvailableListener {

    public final TechnicalIssueActivity activity;

    public Hilt_TechnicalIssueActivity$1(TechnicalIssueActivity technicalIssueActivity) {
        this.activity = technicalIssueActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        TechnicalIssueActivity technicalIssueActivity = this.activity;
        // The flag is set before injecting, so any later dispatch on the same instance skips
        // injection instead of injecting twice.
        if (!technicalIssueActivity.injected) {
            technicalIssueActivity.injected = true;
            ((TechnicalIssueActivity_GeneratedInjector) technicalIssueActivity.generatedComponent()).injectTechnicalIssueActivity(technicalIssueActivity);
        }
    }
}
