package com.welnora.mcc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only its root view, so it exposes no views.
 */
public final class NotificationIncomingCallBinding implements ViewBinding {
    private final View rootView;

    public NotificationIncomingCallBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
