/*
 * Binds one gift grid item: inflate builds the CardView-rooted layout and checks four children by
 * id, keeping the gifView image as giftImage and the textView13 text as priceText. The priceView
 * and imageView8 views must be present, yet no field of this class holds them.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import androidx.annotation.NonNull;

public final class LayoutItemGiftBinding implements ViewBinding {
    public final ImageView giftImage;
    public final CardView rootView;
    public final TextView priceText;

    /**
     * The LinearLayout argument is accepted but not stored in any field.
     */
    public LayoutItemGiftBinding(CardView cardView, ImageView imageView, LinearLayout linearLayout, TextView textView) {
        this.rootView = cardView;
        this.giftImage = imageView;
        this.priceText = textView;
    }

    public static LayoutItemGiftBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.layout_item_gift, viewGroup, false);
        // i tracks the id currently being checked, so the throw at the end names the first absent
        // child. With gifView present and imageView8 missing, it names R.id.imageView8.
        int i = R.id.gifView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.gifView);
        if (imageView != null) {
            i = R.id.imageView8;
            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView8)) != null) {
                i = R.id.priceView;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.priceView);
                if (linearLayout != null) {
                    i = R.id.textView13;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView13);
                    if (textView != null) {
                        // Requires the root to be a CardView.
                        return new LayoutItemGiftBinding((CardView) rootView, imageView, linearLayout, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

}
