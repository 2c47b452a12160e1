/*
 * Holds one public int constant, marked with Dagger's IdentifierNameString annotation, and has no
 * other members or behaviour.
 */
package com.welnora.mcc.ui.feature.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MobileNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyClassKeyName = 0;
}
