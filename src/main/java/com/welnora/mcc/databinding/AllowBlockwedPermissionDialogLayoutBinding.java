/*
 * A ViewBinding with no fields and no factory methods; its getRoot returns null.
 */
package com.welnora.mcc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AllowBlockwedPermissionDialogLayoutBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
