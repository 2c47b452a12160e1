/*
 * Declares the Dagger Factory for AppRatingViewModel, marked with the ScopeMetadata,
 * QualifierMetadata and DaggerGenerated annotations, and exposes a single get method.
 */
package com.welnora.mcc.ui.feature.rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppRatingViewModel_Factory implements Factory<AppRatingViewModel> {
  @Override
  public AppRatingViewModel get() {
    throw null;
  }
}
