/*
 * Binds a root that the caller has already inflated from the gift bottom dialog layout to its
 * close icon, gift image, price text, list and send button; the class offers bind but no inflate.
 * bind checks the five children in declaration order and builds the object only when all are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticButton;
import com.welnora.mcc.ui.widget.ElasticImageView;

/** Binding for gift_bottom_dialog_layout. */
public final class GiftBottomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ElasticImageView, so the view under R.id.imgClose must be that class or a subclass;
   * another class makes the assignment in bind throw ClassCastException rather than report a
   * missing id.
   */
  @NonNull
  public final ElasticImageView imgClose;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final RecyclerView recyclerView5;

  @NonNull
  public final ElasticButton btnSend;

  private GiftBottomDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ElasticImageView imgClose, @NonNull ImageView imgGift, @NonNull TextView txtPrice, @NonNull RecyclerView recyclerView5, @NonNull ElasticButton btnSend) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgGift = imgGift;
    this.txtPrice = txtPrice;
    this.recyclerView5 = recyclerView5;
    this.btnSend = btnSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftBottomDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id set to the id just tried, so the throw below names
    // that child.
    missingId: {
      id = R.id.imgClose;
      ElasticImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.recyclerView5;
      RecyclerView recyclerView5 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView5 == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ElasticButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new GiftBottomDialogLayoutBinding((LinearLayout) rootView, imgClose, imgGift, txtPrice, recyclerView5, btnSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
