/*
 * Binds the app's alert: a close icon, a title text, the message text and a closing ElasticButton.
 * inflate creates the root with no parent and passes it to bind. bind checks the four children in
 * order and throws a NullPointerException naming the first one absent.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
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
 * Binding for app_alert_layout: an alert with a title, a message and an OK button.
 */
public final class AppAlertLayoutBinding implements ViewBinding {
  /**
   * Private; reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView messageAlert;

  /**
   * This ElasticButton and the imgClose ImageView are separate views, and both are required, so
   * the layout must carry each id.
   */
  @NonNull
  public final ElasticButton btnClose;

  private AppAlertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose,
      @NonNull TextView textView8,
      @NonNull TextView messageAlert,
      @NonNull ElasticButton btnClose) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.textView8 = textView8;
    this.messageAlert = messageAlert;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not applied, so the container it is shown in
    // decides its size.
    return bind(inflater.inflate(R.layout.app_alert_layout, null, false));
  }

  @NonNull
  public static AppAlertLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the absent child.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.messageAlert;
      TextView messageAlert = ViewBindings.findChildViewById(rootView, id);
      if (messageAlert == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ElasticButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Casts to LinearLayout; any other root type throws ClassCastException.
      return new AppAlertLayoutBinding((LinearLayout) rootView, imgClose, textView8, messageAlert, btnClose);
    }
    // If only messageAlert is absent, imgClose and textView8 resolve, the third lookup breaks, and
    // the message names messageAlert's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
