package com.welnora.mcc.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a FrameLayout root and a single RecyclerView, both fixed at construction.
 */
public final class LayoutAvatarItemBinding implements ViewBinding {
    public final RecyclerView avatarList;
    public final FrameLayout rootView;

    public LayoutAvatarItemBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.avatarList = recyclerView;
    }
}
