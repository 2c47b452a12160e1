package com.welnora.mcc.ui.feature.help;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the activity's component is cast to for field injection.
 */
@OriginatingElement(
    topLevelClass = TechnicalIssueActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TechnicalIssueActivity_GeneratedInjector {
  void injectTechnicalIssueActivity(TechnicalIssueActivity activity);
}
