package com.welnora.mcc.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no fields or constructor, so it exposes no views.
 */
public final class PermissionAlertLayoutBinding implements ViewBinding {}
