/*
 * Wraps an existing root View: the public constructor stores the view passed in, and getRoot
 * returns it, with no inflation or child lookup.
 */
package com.welnora.mcc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityHostAudioRoomDetailsBinding implements ViewBinding {
  private final View rootView;

  public ActivityHostAudioRoomDetailsBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
