/*
 * Builds the gift panel: inflate creates the layout, then finds every required child in a fixed
 * order and keeps the ones the binding exposes. The bgImageView and imageView8 views must exist
 * but are not stored. Each step writes the id it is about to check into i, and any failed check
 * falls through the nested ifs to one throw that names that id.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticLayout;

public final class LayoutGiftBinding implements ViewBinding {
    public final ImageView closeButton;
    public final ImageView giftImage;
    public final LinearLayout giftSendLayout;
    public final RecyclerView giftList;
    public final TextView priceText;
    public final FrameLayout rootView;
    public final ElasticLayout sendButton;
    public final TextView titleText;

    /**
     * The two ImageView arguments become closeButton then giftImage, and the two TextView
     * arguments become priceText then titleText; swapping either pair still compiles.
     */
    public LayoutGiftBinding(FrameLayout frameLayout, ImageView imageView, ElasticLayout elasticLayout, ImageView imageView2, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.rootView = frameLayout;
        this.closeButton = imageView;
        this.sendButton = elasticLayout;
        this.giftImage = imageView2;
        this.giftSendLayout = linearLayout;
        this.giftList = recyclerView;
        this.priceText = textView;
        this.titleText = textView2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * When attachToParent is true, viewGroup must be non-null or addView throws
     * NullPointerException. Throws NullPointerException naming the first missing view, or
     * ClassCastException if a view or the root has an unexpected type.
     */
    public static LayoutGiftBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false; viewGroup supplies the layout parameters, and the root
        // is added to it only when attachToParent is set.
        View rootView = layoutInflater.inflate(R.layout.layout_gift, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        int i = R.id.bgImageView;
        // The background image only has to be present; the found view is checked against null and
        // then dropped.
        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.bgImageView)) != null) {
            i = R.id.btnClose;
            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnClose);
            if (closeImage != null) {
                // Example: if bgImageView and btnClose are found but btnSend is absent, i is left
                // at R.id.btnSend and the final message names btnSend.
                i = R.id.btnSend;
                ElasticLayout sendLayout = (ElasticLayout) ViewBindings.findChildViewById(rootView, R.id.btnSend);
                if (sendLayout != null) {
                    i = R.id.giftImageView;
                    ImageView giftImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.giftImageView);
                    if (giftImageView != null) {
                        i = R.id.giftSendView;
                        LinearLayout sendView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.giftSendView);
                        if (sendView != null) {
                            i = R.id.imageView8;
                            // Like the background image, imageView8 is required but not kept.
                            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView8)) != null) {
                                i = R.id.recyclerViewGift;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewGift);
                                if (recyclerView != null) {
                                    i = R.id.textViewPrice;
                                    TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewPrice);
                                    if (priceView != null) {
                                        i = R.id.titleTxt;
                                        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTxt);
                                        if (titleView != null) {
                                            // The root view is cast to FrameLayout here, after all
                                            // lookups have passed.
                                            return new LayoutGiftBinding((FrameLayout) rootView, closeImage, sendLayout, giftImageView, sendView, recyclerView, priceView, titleView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
