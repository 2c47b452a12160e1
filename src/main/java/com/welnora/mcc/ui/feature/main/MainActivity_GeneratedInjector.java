package com.welnora.mcc.ui.feature.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated Hilt entry point.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface MainActivity_GeneratedInjector {
}
