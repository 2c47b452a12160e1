/*
 * Hilt entry point for CreditHistoryActivity in the activity component; the activity's context
 * listener casts its component to this type and calls inject once.
 */
package com.welnora.mcc.ui.feature.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreditHistoryActivity_GeneratedInjector {
  void inject(CreditHistoryActivity creditHistoryActivity);
}
