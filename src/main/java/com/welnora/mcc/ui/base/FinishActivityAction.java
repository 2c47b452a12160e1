package com.welnora.mcc.ui.base;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityAction implements Function0 {
    public final BaseActivity activity;
    public final boolean keepActivity;

    /**
     * The flag comes before the activity, which is the reverse of the field order.
     */
    public FinishActivityAction(boolean z, BaseActivity baseActivity) {
        this.keepActivity = z;
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Finishes the activity unless it is to be kept or is already going away.
        if (!this.keepActivity) {
            Activity activity = this.activity;
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // A Kotlin Function0 standing in for a Unit-returning lambda must return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
