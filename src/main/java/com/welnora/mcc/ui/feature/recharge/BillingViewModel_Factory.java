/*
 * Declares the Dagger Factory for BillingViewModel, marked with the ScopeMetadata,
 * QualifierMetadata and DaggerGenerated annotations, and exposes a single get method.
 */
package com.welnora.mcc.ui.feature.recharge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingViewModel_Factory implements Factory<BillingViewModel> {
  @Override
  public BillingViewModel get() {
    throw null;
  }
}
