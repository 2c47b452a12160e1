/*
 * Gives typed access to the report-user dialog: close icon, cause spinner, description input,
 * block checkbox and the confirm and cancel buttons. Callers inflate the layout elsewhere and pass
 * its root to bind. bind requires all six children and throws for the first one absent. Callers
 * read the spinner selection, text and checkbox state through these fields when the confirm button
 * is pressed.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticButton;

/**
 * Binding for report_user_alert_layout: report cause, description and block choice.
 */
public final class ReportUserAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Declared as Spinner, so the layout must use that class under this id. Another view class fails
   * on assignment with ClassCastException.
   */
  @NonNull
  public final Spinner spinnerCause;

  @NonNull
  public final EditText reportDesc;

  @NonNull
  public final CheckBox chkBlockUser;

  @NonNull
  public final ElasticButton btnOk;

  @NonNull
  public final ElasticButton btnCancel;

  private ReportUserAlertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose,
      @NonNull Spinner spinnerCause,
      @NonNull EditText reportDesc,
      @NonNull CheckBox chkBlockUser,
      @NonNull ElasticButton btnOk,
      @NonNull ElasticButton btnCancel) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.spinnerCause = spinnerCause;
    this.reportDesc = reportDesc;
    this.chkBlockUser = chkBlockUser;
    this.btnOk = btnOk;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportUserAlertLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id left at the absent child, which is
    // reported below.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.spinnerCause;
      Spinner spinnerCause = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCause == null) {
        break missingId;
      }

      id = R.id.reportDesc;
      EditText reportDesc = ViewBindings.findChildViewById(rootView, id);
      if (reportDesc == null) {
        break missingId;
      }

      // For example, if the checkbox is missing, the two button lookups after it never run and the
      // error names chkBlockUser.
      id = R.id.chkBlockUser;
      CheckBox chkBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (chkBlockUser == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ElasticButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ElasticButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all six children are confirmed.
      return new ReportUserAlertLayoutBinding((LinearLayout) rootView, imgClose, spinnerCause, reportDesc, chkBlockUser, btnOk, btnCancel);
    }
    // getResourceName turns the id into package:type/name text, such as
    // com.welnora.mcc:id/spinnerCause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
