/*
 * Binds one chat list row: inflate creates the CardView-rooted layout without attaching it, then
 * checks nine children by id one after another and returns a binding with eight of them. The
 * statusView image must be present but is not kept. Every check first stores its id in i, so the
 * first null result falls through the nesting to a single throw naming that id.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.CircleImageView;

public final class MychatItemLayoutBinding implements ViewBinding {
    /**
     * Holds the view with id frameLayout2.
     */
    public final FrameLayout avatarContainer;
    public final TextView messageCountText;
    public final TextView messageText;
    public final CircleImageView profileImage;
    public final CardView rootCard;
    public final ImageView statusImage;
    public final TextView statusText;
    public final TextView timeText;
    public final TextView userNameText;

    /**
     * The five TextView arguments map in order to messageText, messageCountText, statusText,
     * timeText and userNameText. They share a type, so a misordered call compiles and swaps the
     * texts.
     */
    public MychatItemLayoutBinding(CardView cardView, FrameLayout frameLayout, CircleImageView circleImageView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootCard = cardView;
        this.avatarContainer = frameLayout;
        this.profileImage = circleImageView;
        this.statusImage = imageView;
        this.messageText = textView;
        this.messageCountText = textView2;
        this.statusText = textView3;
        this.timeText = textView4;
        this.userNameText = textView5;
    }

    @Override
    public CardView getRoot() {
        return rootCard;
    }

    /**
     * viewGroup only supplies layout parameters, and the returned root is not attached. Throws
     * NullPointerException naming the first missing view, or ClassCastException if a view or the
     * root has another type.
     */
    public static MychatItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.mychat_item_layout, viewGroup, false);
        int i = R.id.frameLayout2;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frameLayout2);
        if (frameLayout != null) {
            i = R.id.img_profilePic;
            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.img_profilePic);
            if (circleImageView != null) {
                i = R.id.imgStatus;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgStatus);
                if (imageView != null) {
                    i = R.id.statusView;
                    // Only checked for presence; no field receives this image.
                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.statusView)) != null) {
                        i = R.id.textViewMessage;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewMessage);
                        if (textView != null) {
                            i = R.id.textViewMsgCount;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewMsgCount);
                            if (textView2 != null) {
                                i = R.id.textViewStatus;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewStatus);
                                if (textView3 != null) {
                                    i = R.id.textViewTime;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewTime);
                                    if (textView4 != null) {
                                        // Example: with all earlier views found but
                                        // textViewUserName absent, i ends at R.id.textViewUserName
                                        // and the message names it.
                                        i = R.id.textViewUserName;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewUserName);
                                        if (textView5 != null) {
                                            return new MychatItemLayoutBinding((CardView) rootView, frameLayout, circleImageView, imageView, textView, textView2, textView3, textView4, textView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check, with i set by the last assignment before it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
