/*
 * Holds one public int constant, mapKeyId, set to 0; the class has no other members.
 */
package com.welnora.mcc.ui.feature.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
	public static final int mapKeyId = 0;
}
