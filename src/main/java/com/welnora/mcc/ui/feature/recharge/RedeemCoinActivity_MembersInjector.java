/*
 * MembersInjector for RedeemCoinActivity. Its injectMembers body is empty, so calling it leaves
 * the given instance unchanged.
 */
package com.welnora.mcc.ui.feature.recharge;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RedeemCoinActivity_MembersInjector implements MembersInjector<RedeemCoinActivity> {
  @Override
  public void injectMembers(RedeemCoinActivity instance) {
  }
}
