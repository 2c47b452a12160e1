/*
 * Dagger members injector for LowBalanceAlertActivity; its injectMembers body is empty, so calling
 * it sets no fields on the instance.
 */
package com.welnora.mcc.ui.feature.home.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LowBalanceAlertActivity_MembersInjector implements MembersInjector<LowBalanceAlertActivity> {
  @Override
  public void injectMembers(LowBalanceAlertActivity instance) {
  }
}
