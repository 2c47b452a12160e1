package com.welnora.mcc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only its root view, so it gives access to no views.
 */
public final class WelcomeAlertLayoutBinding implements ViewBinding {
    private final View rootView;

    public WelcomeAlertLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
