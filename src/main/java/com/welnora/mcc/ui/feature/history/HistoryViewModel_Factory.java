/*
 * Dagger factory type for HistoryViewModel; it holds no providers, so get has no dependencies to
 * pass on.
 */
package com.welnora.mcc.ui.feature.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  @Override
  public final HistoryViewModel get() {
    throw null;
  }
}
