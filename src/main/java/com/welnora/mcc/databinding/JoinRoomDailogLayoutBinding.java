/*
 * Binds a root that the caller inflated from the join room dialog layout to its text and two
 * ElasticButton controls; the class has bind but no inflate. bind checks text1, btnOkay and
 * btnCancel in that order and throws a NullPointerException naming the first missing id.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticButton;

/** Binding for join_room_dailog_layout. */
public final class JoinRoomDailogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  /**
   * Typed as ElasticButton, so a view of another class under this id makes bind throw
   * ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final ElasticButton btnOkay;

  @NonNull
  public final ElasticButton btnCancel;

  private JoinRoomDailogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView text1, @NonNull ElasticButton btnOkay, @NonNull ElasticButton btnCancel) {
    this.rootView = rootView;
    this.text1 = text1;
    this.btnOkay = btnOkay;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinRoomDailogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the id just tried, which the throw then names.
    missingId: {
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.btnOkay;
      ElasticButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ElasticButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the dialog's top element must be one.
      return new JoinRoomDailogLayoutBinding((LinearLayout) rootView, text1, btnOkay, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
