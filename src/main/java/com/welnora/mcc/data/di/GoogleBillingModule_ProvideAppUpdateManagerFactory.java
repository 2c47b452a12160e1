/*
 * Dagger factory for the AppUpdateManager binding of GoogleBillingModule. get() executes throw
 * null, which raises a NullPointerException on every call.
 */
package com.welnora.mcc.data.di;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoogleBillingModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
    @Override // dagger.internal.Factory
    public AppUpdateManager get() {
        throw null;
    }
}
