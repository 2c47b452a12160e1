/*
 * Entry point on the fragment component; Hilt_SettingFragment casts its component to this type and
 * calls inject with itself on attach.
 */
package com.welnora.mcc.ui.feature.home.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated Hilt entry point.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SettingFragment.class)
@GeneratedEntryPoint
public interface SettingFragment_GeneratedInjector {
  void inject(SettingFragment settingFragment);
}
