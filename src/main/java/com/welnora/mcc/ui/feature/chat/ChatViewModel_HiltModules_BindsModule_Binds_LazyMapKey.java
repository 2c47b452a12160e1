/*
 * Holds the LAZY_MAP_KEY constant that Dagger's annotations attach to ChatViewModel's binds
 * module.
 */
package com.welnora.mcc.ui.feature.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int LAZY_MAP_KEY = 0;
}
