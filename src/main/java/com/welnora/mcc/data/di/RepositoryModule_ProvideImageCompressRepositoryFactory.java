/*
 * Dagger factory for the ImageCompressRepository binding of RepositoryModule. get() executes throw
 * null, so every call raises a NullPointerException.
 */
package com.welnora.mcc.data.di;

import com.welnora.mcc.data.repository.ImageCompressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideImageCompressRepositoryFactory implements Factory<ImageCompressRepository> {
    @Override // dagger.internal.Factory
    public ImageCompressRepository get() {
        throw null;
    }
}
