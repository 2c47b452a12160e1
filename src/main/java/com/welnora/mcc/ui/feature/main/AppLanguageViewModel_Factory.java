/*
 * Dagger Factory declared for AppLanguageViewModel, with get() as its only method and no
 * dependencies held.
 */
package com.welnora.mcc.ui.feature.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppLanguageViewModel_Factory implements Factory<AppLanguageViewModel> {
  @Override
  public AppLanguageViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
