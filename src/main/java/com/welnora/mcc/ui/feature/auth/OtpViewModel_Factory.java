/*
 * Declares a Dagger Factory parameterised on OtpViewModel, carrying the scope, qualifier and
 * Dagger-generated marker annotations that Dagger reads.
 */
package com.welnora.mcc.ui.feature.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  @Override
  public final OtpViewModel get() {
    throw null;
  }
}
