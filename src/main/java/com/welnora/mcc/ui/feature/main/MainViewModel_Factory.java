/*
 * Dagger Factory declared for MainViewModel, with get() as its only method and no dependencies
 * held.
 */
package com.welnora.mcc.ui.feature.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  @Override
  public MainViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
