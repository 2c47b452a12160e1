/*
 * Binds the my-friends fragment layout. inflate builds the view tree, then finds each required
 * child by id in a fixed order, building the two nested bindings for the included empty-state
 * layouts first. Each included layout is checked for its own button before its root is wrapped.
 * The outer lookups record the id being sought in i, so the single throw at the end names
 * whichever view was missing. On success it returns one holder whose fields give direct access to
 * the views, and getRoot returns the inflated LinearLayout.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticButton;

public final class FragmentMyFriendsBinding implements ViewBinding {
    /**
     * Nested binding for the included empty-friends layout, built inside inflate from the view
     * with id ef.
     */
    public final EmptyFriendsLayoutBinding ef;
    public final EmptyPendingFriendsLayoutBinding emptyClub;
    public final FrameLayout emptyFriendsView;
    public final FrameLayout emptyPendingFriendsView;
    public final TextView listCount;
    /**
     * Holds the RecyclerView found under id rvMyClub.
     */
    public final RecyclerView myClubRecyclerView;
    /**
     * Holds the view with id spinKitView2.
     */
    public final SpinKitView spinKitView;
    public final LinearLayout rootView;

    public FragmentMyFriendsBinding(LinearLayout linearLayout, EmptyFriendsLayoutBinding emptyFriendsLayoutBinding, EmptyPendingFriendsLayoutBinding emptyPendingFriendsLayoutBinding, FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView, RecyclerView recyclerView, SpinKitView spinKitView2) {
        this.rootView = linearLayout;
        this.ef = emptyFriendsLayoutBinding;
        this.emptyClub = emptyPendingFriendsLayoutBinding;
        this.emptyFriendsView = frameLayout;
        this.emptyPendingFriendsView = frameLayout2;
        this.listCount = textView;
        this.myClubRecyclerView = recyclerView;
        this.spinKitView = spinKitView2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching to viewGroup, which only supplies layout parameters, so the
     * returned root is left detached. Throws NullPointerException naming the first required view
     * that is absent, or ClassCastException if a view has an unexpected type.
     */
    public static FragmentMyFriendsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.fragment_my_friends, viewGroup, false);
        // i always holds the id being looked up next, so when a check fails, control falls out of
        // the nested ifs to the final throw with i still naming that view. Example: if ef and
        // emptyClub are found but emptyFriendsView is absent, i is left at R.id.emptyFriendsView.
        int i = R.id.ef;
        View emptyFriendsRoot = ViewBindings.findChildViewById(rootView, R.id.ef);
        if (emptyFriendsRoot != null) {
            // The button is searched inside the included layout, not the whole tree, so an add
            // button placed elsewhere in the fragment layout does not satisfy it.
            ElasticButton addFriendButton = (ElasticButton) ViewBindings.findChildViewById(emptyFriendsRoot, R.id.btnAddFriend);
            if (addFriendButton == null) {
                // This failure throws here rather than at the end because i still holds R.id.ef,
                // which would name the wrong view.
                throw new NullPointerException("Missing required view with ID: ".concat(emptyFriendsRoot.getResources().getResourceName(R.id.btnAddFriend)));
            }
            // The included layout's root must be a LinearLayout
            LinearLayout emptyFriendsLayout = (LinearLayout) emptyFriendsRoot;
            EmptyFriendsLayoutBinding emptyFriendsBinding = new EmptyFriendsLayoutBinding(emptyFriendsLayout, addFriendButton);
            i = R.id.emptyClub;
            View emptyClubRoot = ViewBindings.findChildViewById(rootView, R.id.emptyClub);
            if (emptyClubRoot != null) {
                ElasticButton addPendingFriendButton = (ElasticButton) ViewBindings.findChildViewById(emptyClubRoot, R.id.btnAddPendingFriend);
                if (addPendingFriendButton == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(emptyClubRoot.getResources().getResourceName(R.id.btnAddPendingFriend)));
                }
                // The included layout's root must be a LinearLayout
                LinearLayout emptyClubLayout = (LinearLayout) emptyClubRoot;
                EmptyPendingFriendsLayoutBinding emptyPendingBinding = new EmptyPendingFriendsLayoutBinding(emptyClubLayout, addPendingFriendButton);
                i = R.id.emptyFriendsView;
                FrameLayout friendsFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.emptyFriendsView);
                if (friendsFrame != null) {
                    i = R.id.emptyPendingFriendsView;
                    FrameLayout pendingFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.emptyPendingFriendsView);
                    if (pendingFrame != null) {
                        i = R.id.listCount;
                        TextView countText = (TextView) ViewBindings.findChildViewById(rootView, R.id.listCount);
                        if (countText != null) {
                            i = R.id.rvMyClub;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvMyClub);
                            if (recyclerView != null) {
                                i = R.id.spinKitView2;
                                SpinKitView loadingView = (SpinKitView) ViewBindings.findChildViewById(rootView, R.id.spinKitView2);
                                if (loadingView != null) {
                                    return new FragmentMyFriendsBinding((LinearLayout) rootView, emptyFriendsBinding, emptyPendingBinding, friendsFrame, pendingFrame, countText, recyclerView, loadingView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
