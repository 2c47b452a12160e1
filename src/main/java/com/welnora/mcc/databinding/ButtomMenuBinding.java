/*
 * Built around a LinearLayout root, with no inflate method: bind takes a view already inflated
 * elsewhere, looks up four required children by id and wraps them, throwing a NullPointerException
 * that names the first id it cannot find.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticLayout;
import androidx.viewbinding.ViewBindings;
import com.welnora.mcc.R;

/**
 * Binding for the photo options menu: view, add new and delete as elastic buttons, and cancel.
 */
public final class ButtomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ElasticLayout btnView;

  /**
   * btnCancel is a plain LinearLayout, unlike the three ElasticLayout buttons.
   */
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final ElasticLayout btnAddNew;

  @NonNull
  public final ElasticLayout btnDelete;

  /**
   * btnView, btnAddNew and btnDelete share one type, so only argument order decides which
   * view each field holds.
   */
  public ButtomMenuBinding(@NonNull LinearLayout rootView, @NonNull ElasticLayout btnView,
      @NonNull LinearLayout btnCancel, @NonNull ElasticLayout btnAddNew,
      @NonNull ElasticLayout btnDelete) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.btnCancel = btnCancel;
    this.btnAddNew = btnAddNew;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtomMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btnView, btnCancel, btnAddNew, btnDelete; with all but btnAddNew present, id
      // stays R.id.btnAddNew and the message ends with id/btnAddNew.
      id = R.id.btnView;
      ElasticLayout btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnAddNew;
      ElasticLayout btnAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ElasticLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // lookup succeeded.
      return new ButtomMenuBinding((LinearLayout) rootView, btnView, btnCancel, btnAddNew, btnDelete);
    }
    // getResourceName maps the stored id back to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
