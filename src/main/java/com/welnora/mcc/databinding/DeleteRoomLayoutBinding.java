/*
 * Holds the delete and cancel buttons of a room deletion layout. Only bind is offered, so the
 * caller inflates delete_room_layout itself and passes its root, which must be a LinearLayout.
 * bind then finds both buttons below that root.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticButton;

/** Binding for delete_room_layout. */
public final class DeleteRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ElasticButton btnDelete;

  @NonNull
  public final ElasticButton btnCancel;

  /**
   * Private, so bind is the only way to construct one.
   */
  private DeleteRoomLayoutBinding(@NonNull LinearLayout rootView, @NonNull ElasticButton btnDelete, @NonNull ElasticButton btnCancel) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteRoomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // btnDelete is checked before btnCancel, so when both are missing the error names btnDelete.
    missingId: {

      id = R.id.btnDelete;
      ElasticButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ElasticButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      return new DeleteRoomLayoutBinding((LinearLayout) rootView, btnDelete, btnCancel);
    }
    // Runs only after a break, when id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
