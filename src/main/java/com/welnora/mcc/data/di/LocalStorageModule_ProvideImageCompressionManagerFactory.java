/*
 * Dagger factory for the ImageCompressManager binding of LocalStorageModule. get() executes throw
 * null, so each call raises a NullPointerException.
 */
package com.welnora.mcc.data.di;

import com.welnora.mcc.app.manager.ImageCompressManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalStorageModule_ProvideImageCompressionManagerFactory implements Factory<ImageCompressManager> {
    @Override // dagger.internal.Factory
    public ImageCompressManager get() {
        throw null;
    }
}
