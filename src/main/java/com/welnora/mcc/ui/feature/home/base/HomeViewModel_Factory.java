/*
 * Declares the Dagger Factory type through which HomeViewModel instances are requested, marked
 * with scope, qualifier and Dagger metadata annotations.
 */
package com.welnora.mcc.ui.feature.home.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  @Override
  public final HomeViewModel get() {
    throw null;
  }
}
