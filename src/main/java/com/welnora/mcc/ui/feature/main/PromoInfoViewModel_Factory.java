/*
 * Dagger Factory that builds a PromoInfoViewModel with its no-argument constructor on each get()
 * call; the nested InstanceHolder is empty.
 */
package com.welnora.mcc.ui.feature.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromoInfoViewModel_Factory implements Factory<PromoInfoViewModel> {
  @Override
  public PromoInfoViewModel get() {
    // No dependencies are passed, and each call creates a separate new instance.
    return new PromoInfoViewModel();
  }

  public static final class InstanceHolder {
  }
}
