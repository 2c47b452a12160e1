/*
 * Context-available listener that the Hilt_AppReviewActivity constructor registers. On the first
 * callback it marks the activity as injected and casts the activity's component to
 * AppReviewActivity_GeneratedInjector.
 */
package com.welnora.mcc.ui.feature.rating;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AppReviewActivity$1 implements OnContextAvailableListener {
  public Hilt_AppReviewActivity$1(AppReviewActivity host) {
    this.host = host;
  }

  public final AppReviewActivity host;

  // Injects the activity once, as soon as its context is available.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_AppReviewActivity host = this.host;
    // The flag is set before the component is fetched, so any later callback on the same activity
    // skips this block.
    if (!host.injected) {
      host.injected = true;
      ((AppReviewActivity_GeneratedInjector) host.generatedComponent()).getClass();
    }
  }
}
