/*
 * Dagger members injector for PrivateCallActivity; injectMembers does nothing, so the instance
 * passed in is left unchanged.
 */
package com.welnora.mcc.ui.feature.home.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PrivateCallActivity_MembersInjector implements MembersInjector<PrivateCallActivity> {
  @Override
  public void injectMembers(PrivateCallActivity instance) {
  }
}
