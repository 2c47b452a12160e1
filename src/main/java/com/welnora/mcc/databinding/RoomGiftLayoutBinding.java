/*
 * Binds the room_gift_layout row, a LinearLayout holding a TextView and an ImageView. inflate
 * creates the tree under an optional parent and passes the root to bind. bind resolves both
 * children by id and builds the holder only when both exist; otherwise it throws with the missing
 * view's resource name.
 */
package com.welnora.mcc.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.welnora.mcc.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class RoomGiftLayoutBinding implements ViewBinding {
    public final ImageView iconImage;
    public final LinearLayout rootLayout;
    public final TextView titleText;

    /**
     * Argument order is root, text, then image; the constructor stores them unchecked and relies
     * on bind for the null checks.
     */
    public RoomGiftLayoutBinding(LinearLayout linearLayout, TextView textView, ImageView imageView) {
        this.rootLayout = linearLayout;
        this.titleText = textView;
        this.iconImage = imageView;
    }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RoomGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added by hand so that bind receives the layout's own
    // LinearLayout; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.room_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGiftLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // titleText comes from the view with id giftPrice and iconImage from imgGift. The first one
      // missing stops the search, and its id goes into the message.
      id = R.id.giftPrice;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.imgGift;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new RoomGiftLayoutBinding((LinearLayout) rootView, titleText, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
