/*
 * Dagger members injector for CreditHistoryActivity, whose injectMembers leaves the given instance
 * untouched.
 */
package com.welnora.mcc.ui.feature.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreditHistoryActivity_MembersInjector implements MembersInjector<CreditHistoryActivity> {
  @Override
  public void injectMembers(CreditHistoryActivity instance) {
  }
}
