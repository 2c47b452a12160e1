/*
 * Dagger members injector for HomeFragment; injectMembers has an empty body, so the fragment gets
 * no fields set.
 */
package com.welnora.mcc.ui.feature.home.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  @Override
  public void injectMembers(HomeFragment instance) {
  }
}
