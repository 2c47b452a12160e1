/*
 * Binds the home-screen language item: inflate builds the layout and passes its root to bind,
 * which requires one TextView with id lngName and stores it as languageName alongside the
 * FrameLayout root.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

public final class LanguageLayoutItemHomeBinding implements ViewBinding {
    public final TextView languageName;
    public final FrameLayout rootView;

    public LanguageLayoutItemHomeBinding(FrameLayout frameLayout, TextView textView) {
        this.rootView = frameLayout;
        this.languageName = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageLayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so nothing is attached and no parent layout parameters
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageLayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation; the explicit addView below does that when requested,
        // and parent must be non-null then.
        View root = inflater.inflate(R.layout.language_layout_item_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageLayoutItemHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lngName;
            TextView languageName = ViewBindings.findChildViewById(rootView, id);
            if (languageName == null) {
                break missingId;
            }

            // Reached only when the lookup succeeded; the cast fails with ClassCastException if
            // the root is not a FrameLayout.
            return new LanguageLayoutItemHomeBinding((FrameLayout) rootView, languageName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
