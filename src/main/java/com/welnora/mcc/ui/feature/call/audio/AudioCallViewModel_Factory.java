/*
 * Declares a Dagger Factory parameterised on AudioCallViewModel, carrying the scope, qualifier and
 * Dagger-generated marker annotations that Dagger reads.
 */
package com.welnora.mcc.ui.feature.call.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioCallViewModel_Factory implements Factory<AudioCallViewModel> {
  @Override
  public final AudioCallViewModel get() {
    throw null;
  }
}
