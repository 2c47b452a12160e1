/*
 * Holds the four required children of user_name_dialog_layout under a LinearLayout root. Only bind
 * is offered, so the caller inflates the layout and passes in its root. bind finds each child by
 * id and either builds the binding or throws, naming the first id it did not find.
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
 * Binding for user_name_dialog_layout: the user name with copy and close.
 */
public final class UserNameDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final ElasticButton btnCopy;

  @NonNull
  public final ElasticButton btnClose;

  private UserNameDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose,
      @NonNull TextView txtUserName,
      @NonNull ElasticButton btnCopy,
      @NonNull ElasticButton btnClose) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.txtUserName = txtUserName;
    this.btnCopy = btnCopy;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The given view must be the layout's root: it is cast to LinearLayout, and the children are
   * searched only beneath it.
   */
  @NonNull
  public static UserNameDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      ElasticButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ElasticButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new UserNameDialogLayoutBinding((LinearLayout) rootView, imgClose, txtUserName, btnCopy, btnClose);
    }
    // getResourceName gives the full name of the id, so the message points at the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
