/*
 * Declares only a static int constant named key for the BindsModule binding of
 * ChooseAvatarViewModel.
 */
package com.welnora.mcc.ui.feature.signup;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChooseAvatarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int key = 0;
}
