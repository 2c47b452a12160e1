/*
 * Holds a single int constant key, zero, marked as an identifier name string for Dagger.
 */
package com.welnora.mcc.ui.feature.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
