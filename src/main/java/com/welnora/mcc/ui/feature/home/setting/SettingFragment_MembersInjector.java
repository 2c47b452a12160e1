/*
 * Dagger members injector for SettingFragment whose injectMembers body is empty, so it sets no
 * fields on the fragment.
 */
package com.welnora.mcc.ui.feature.home.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  @Override
  public void injectMembers(SettingFragment instance) {
  }
}
