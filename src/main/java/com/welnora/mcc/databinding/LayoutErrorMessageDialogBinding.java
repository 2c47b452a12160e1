/*
 * Gives typed access to the five required children of an already inflated error, success or info
 * sheet. Callers inflate the layout themselves and pass its root to bind. bind checks each id in a
 * fixed order. It returns a binding only when all five exist, and otherwise throws, naming the
 * first one it could not find.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticButton;

/**
 * Binding for layout_error_message_dialog: icon, title and message of an error, success or info sheet.
 */
public final class LayoutErrorMessageDialogBinding implements ViewBinding {
  /**
   * The same view passed to bind and returned by getRoot. bind casts it to LinearLayout only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgErrorIcon;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final ElasticButton btnOk;

  /**
   * Private, so bind is the only way to create a binding, and every field is therefore non-null.
   */
  private LayoutErrorMessageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgErrorIcon,
      @NonNull TextView txtTitle,
      @NonNull ImageView btnClose,
      @NonNull TextView txtMessage,
      @NonNull ElasticButton btnOk) {
    this.rootView = rootView;
    this.imgErrorIcon = imgErrorIcon;
    this.txtTitle = txtTitle;
    this.btnClose = btnClose;
    this.txtMessage = txtMessage;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorMessageDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the child that was
    // absent, which lets the code below report it.
    missingId: {
      id = R.id.imgErrorIcon;
      ImageView imgErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorIcon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ElasticButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout fails with ClassCastException
      // instead of the missing-id message.
      return new LayoutErrorMessageDialogBinding((LinearLayout) rootView, imgErrorIcon, txtTitle, btnClose, txtMessage, btnOk);
    }
    // getResourceName gives the id in package:type/name form. A missing title produces "Missing
    // required view with ID: com.welnora.mcc:id/txtTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
