/*
 * A Dagger Factory for CompressionViewModel that builds a fresh instance through its no-argument
 * constructor on every get call.
 */
package com.welnora.mcc.ui.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CompressionViewModel_Factory implements Factory<CompressionViewModel> {
    @Override
    public final CompressionViewModel get() {
        return new CompressionViewModel();
    }
}
