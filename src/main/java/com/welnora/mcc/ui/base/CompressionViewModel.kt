/*
 * Declares an empty view model that Hilt can inject; it holds no state or logic.
 */
package com.welnora.mcc.ui.base

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CompressionViewModel @Inject constructor() : ViewModel()  {
}
