package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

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
        return rootView;
    }

    public static LanguageLayoutItemHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View rootView = layoutInflater.inflate(R.layout.language_layout_item_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.languageName);
        if (textView != null) {
            return new LanguageLayoutItemHomeBinding((FrameLayout) rootView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.languageName)));
    }
}
