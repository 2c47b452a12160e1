package com.welnora.mcc.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields, so it gives access to no views.
 */
public final class ProgressLayoutBinding implements ViewBinding {
}
