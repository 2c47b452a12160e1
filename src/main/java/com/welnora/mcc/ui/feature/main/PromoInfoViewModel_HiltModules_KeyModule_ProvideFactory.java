/*
 * Dagger Factory for a Boolean whose get() returns Boolean.TRUE; its nested InstanceHolder class
 * is empty.
 */
package com.welnora.mcc.ui.feature.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromoInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the shared Boolean.TRUE constant, so every call yields the same object.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
