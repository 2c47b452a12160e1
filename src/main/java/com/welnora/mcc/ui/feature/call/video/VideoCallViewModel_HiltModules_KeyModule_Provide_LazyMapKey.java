/*
 * Holds the LAZY_MAP_KEY constant that Dagger's annotations attach to the VideoCallViewModel key
 * module.
 */
package com.welnora.mcc.ui.feature.call.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VideoCallViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int LAZY_MAP_KEY = 0;
}
