/*
 * Like its BindsModule counterpart, keeps a single static int constant, lazyMapKey, set to 0, for
 * Dagger.
 */
package com.welnora.mcc.ui.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CompressionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static final int lazyMapKey = 0;
}
