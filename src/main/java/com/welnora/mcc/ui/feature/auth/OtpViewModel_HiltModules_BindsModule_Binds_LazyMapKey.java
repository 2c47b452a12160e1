/*
 * Holds a single public int constant, annotated with Dagger's IdentifierNameString.
 */
package com.welnora.mcc.ui.feature.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyClassKeyName = 0;
}
