/*
 * Dagger Factory that supplies a Boolean: get returns the shared Boolean.TRUE instance on every
 * call and keeps no state, and the nested InstanceHolder class is empty.
 */
package com.welnora.mcc.ui.feature.recharge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
