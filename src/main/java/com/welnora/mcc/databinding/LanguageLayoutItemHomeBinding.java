package com.welnora.mcc.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with a FrameLayout root and one TextView, both set once by the constructor.
 */
public final class LanguageLayoutItemHomeBinding implements ViewBinding {
    public final TextView languageName;
    public final FrameLayout rootView;

    public LanguageLayoutItemHomeBinding(FrameLayout frameLayout, TextView textView) {
        this.rootView = frameLayout;
        this.languageName = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
