/*
 * Holds one constant, KEY, an int zero, marked with Dagger's identifier-name-string annotation.
 */
package com.welnora.mcc.ui.feature.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
