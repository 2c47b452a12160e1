/*
 * Binds the room-time extension request dialog to its profile image, name, subject and accept and
 * reject buttons. The single inflate overload creates the layout, optionally adds it to a parent,
 * and calls bind. bind checks each required child in order and throws, naming the first one
 * absent. A binding therefore always has all five views set.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.CircleImageView;
import com.welnora.mcc.ui.widget.ElasticButton;

/** Binding for request_extend_room_time_dialog_layout. */
public final class RequestExtendRoomTimeDialogLayoutBinding implements ViewBinding {
  /**
   * The same view passed to bind. getRoot returns it so the dialog can show the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final ElasticButton btnAccept;

  @NonNull
  public final ElasticButton btnReject;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private RequestExtendRoomTimeDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgProfile, @NonNull TextView txtName, @NonNull TextView txtSubject, @NonNull ElasticButton btnAccept, @NonNull ElasticButton btnReject) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.txtName = txtName;
    this.txtSubject = txtSubject;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. With true, addView is called on it and a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static RequestExtendRoomTimeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred so that root remains the layout's own top view, not the
    // parent.
    View root = inflater.inflate(R.layout.request_extend_room_time_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestExtendRoomTimeDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the absent child.
    missingId: {
      // Declared as CircleImageView, so the layout must use that class here. A plain ImageView
      // would fail on assignment with ClassCastException.
      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSubject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      ElasticButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      ElasticButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found.
      return new RequestExtendRoomTimeDialogLayoutBinding((LinearLayout) rootView, imgProfile, txtName, txtSubject, btnAccept, btnReject);
    }
    // The numeric id becomes package:type/name. A missing reject button is reported as
    // com.welnora.mcc:id/btnReject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
