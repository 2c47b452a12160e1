/*
 * Holds one public constant, key, fixed at 0, under Dagger's IdentifierNameString and
 * DaggerGenerated annotations.
 */
package com.welnora.mcc.ui.feature.recharge;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class BillingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
