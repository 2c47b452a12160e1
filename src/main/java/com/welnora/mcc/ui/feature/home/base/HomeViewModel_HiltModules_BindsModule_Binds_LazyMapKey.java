/*
 * Holds one int constant, HomeViewModel, set to 0 and marked with IdentifierNameString.
 */
package com.welnora.mcc.ui.feature.home.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int HomeViewModel = 0;
}
