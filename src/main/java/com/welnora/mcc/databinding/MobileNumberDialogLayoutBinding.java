/*
 * Gives typed access to the inputs of the mobile-number dialog for a payment. Callers pass the
 * root of an already inflated layout to bind. bind requires all five children, including the email
 * input and its enclosing row, so they must exist in the layout even when the screen hides them.
 * Any absent child makes bind throw instead of returning a partial binding.
 */
package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.ElasticLayout;

/**
 * Binding for mobile_number_dialog_layout: mobile number and, when shown, email for a payment.
 */
public final class MobileNumberDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final EditText etMobileNumber;

  /**
   * Required by bind like every other field. Hiding this view at run time is fine, but removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout linearLayout190;

  @NonNull
  public final EditText etEmail;

  /**
   * Declared as ElasticLayout, so the view under this id must be that class. Another class fails
   * on assignment with ClassCastException.
   */
  @NonNull
  public final ElasticLayout linearLayout7;

  private MobileNumberDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose,
      @NonNull EditText etMobileNumber,
      @NonNull LinearLayout linearLayout190,
      @NonNull EditText etEmail,
      @NonNull ElasticLayout linearLayout7) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.etMobileNumber = etMobileNumber;
    this.linearLayout190 = linearLayout190;
    this.etEmail = etEmail;
    this.linearLayout7 = linearLayout7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileNumberDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the view that was
    // absent. The exception below therefore names the first gap in lookup order.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.linearLayout190;
      LinearLayout linearLayout190 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout190 == null) {
        break missingId;
      }

      id = R.id.etEmail;
      // Views that are invisible or gone are still found by id, so an email row hidden for some
      // payments does not make this lookup fail.
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      ElasticLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five lookups succeed.
      return new MobileNumberDialogLayoutBinding((LinearLayout) rootView, imgClose, etMobileNumber, linearLayout190, etEmail, linearLayout7);
    }
    // Produces package:type/name text, such as com.welnora.mcc:id/etEmail, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
