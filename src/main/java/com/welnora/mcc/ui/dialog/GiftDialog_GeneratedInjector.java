/*
 * Entry point installed in Hilt's FragmentComponent. Hilt_GiftDialog casts the fragment component
 * to this type and calls inject to fill a GiftDialog's dependencies.
 */
package com.welnora.mcc.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GiftDialog.class
)
@GeneratedEntryPoint
public interface GiftDialog_GeneratedInjector {
    void inject(GiftDialog giftDialog);
}
