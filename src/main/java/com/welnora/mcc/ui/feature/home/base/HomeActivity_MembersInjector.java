/*
 * Dagger members injector for HomeActivity; its injectMembers sets nothing, so the instance passed
 * in is left unchanged.
 */
package com.welnora.mcc.ui.feature.home.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  @Override
  public void injectMembers(HomeActivity instance) {
  }
}
