/*
 * Holds the key module's lazy map key name as one static int constant, marked
 * IdentifierNameString.
 */
package com.welnora.mcc.ui.feature.call.room;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MyAudioRoomViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int lazyClassKeyName = 0;
}
