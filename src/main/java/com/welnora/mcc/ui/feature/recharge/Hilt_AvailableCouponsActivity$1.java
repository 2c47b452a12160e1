/*
 * Listener registered by the Hilt_AvailableCouponsActivity constructor. On its first
 * onContextAvailable call it sets the activity's injected flag, then has the activity component
 * inject that activity through AvailableCouponsActivity_GeneratedInjector.
 */
package com.welnora.mcc.ui.feature.recharge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AvailableCouponsActivity$1 implements OnContextAvailableListener {
  public Hilt_AvailableCouponsActivity$1(AvailableCouponsActivity host) {
    this.host = host;
  }

  public final AvailableCouponsActivity host;

  // Injects the activity once, as soon as its context is available.
  @Override
  public final void onContextAvailable(Context context) {
    AvailableCouponsActivity host = this.host;
    // Later callbacks see the flag and skip injection.
    if (!host.injected) {
      host.injected = true;
      ((AvailableCouponsActivity_GeneratedInjector) host.generatedComponent()).injectAvailableCouponsActivity(host);
    }
  }
}
