/*
 * Lets code that holds the activity component only as an Object inject a TechnicalIssueActivity,
 * by casting the component to this interface.
 */
package com.welnora.mcc.ui.feature.help;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the activity component for TechnicalIssueActivity.
 */
@OriginatingElement(
    topLevelClass = TechnicalIssueActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TechnicalIssueActivity_GeneratedInjector {
  /**
   * Fills the activity's injected members; its one caller guards the call with the activity's
   * injected flag.
   */
  void injectTechnicalIssueActivity(TechnicalIssueActivity technicalIssueActivity);
}
