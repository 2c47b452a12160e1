/*
 * Holds one public int constant, marked with Dagger's IdentifierNameString annotation, and has no
 * other members.
 */
package com.welnora.mcc.ui.feature.call.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AudioCallViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyClassKeyName = 0;
}
