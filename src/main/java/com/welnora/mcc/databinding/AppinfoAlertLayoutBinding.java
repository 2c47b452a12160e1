package com.welnora.mcc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welnora.mcc.ui.widget.ElasticLayout;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.welnora.mcc.R;

/**
 * Binding for the app info alert, with a FrameLayout root, an elastic close button, a close icon
 * and the version text.
 */
public final class AppinfoAlertLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ElasticLayout btnClose;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textView24;

  /**
   * The root arrives as rootView and is kept as rootLayout. getRoot returns that same object.
   */
  public AppinfoAlertLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ElasticLayout btnClose, @NonNull ImageView imgClose,
      @NonNull TextView textView24) {
    this.rootLayout = rootView;
    this.btnClose = btnClose;
    this.imgClose = imgClose;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AppinfoAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.appinfo_alert_layout, null, false));
  }

  @NonNull
  public static AppinfoAlertLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ElasticLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      return new AppinfoAlertLayoutBinding((FrameLayout) rootView, btnClose, imgClose, textView24);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
