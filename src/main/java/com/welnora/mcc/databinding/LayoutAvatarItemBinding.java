/*
 * Binds the avatar layout, whose only required child is a RecyclerView: inflate builds the layout
 * and hands its root to bind, which finds that list by id and returns it with the FrameLayout
 * root.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;

public final class LayoutAvatarItemBinding implements ViewBinding {
    public final RecyclerView recyclerViewAvatar;
    public final FrameLayout rootView;

    public LayoutAvatarItemBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.recyclerViewAvatar = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view detached, with no parent to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAvatarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; addView below does so on request and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_avatar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAvatarItemBinding bind(@NonNull View rootView) {
        int id;
        // If recyclerViewAvatar is absent, the break skips the return and the throw names that id.
        missingId: {
            id = R.id.recyclerViewAvatar;
            RecyclerView recyclerViewAvatar = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAvatar == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout.
            return new LayoutAvatarItemBinding((FrameLayout) rootView, recyclerViewAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
