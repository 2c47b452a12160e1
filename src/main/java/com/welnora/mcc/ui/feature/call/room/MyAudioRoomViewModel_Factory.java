/*
 * Dagger Factory for the room view model type; its get method throws null, which raises a
 * NullPointerException instead of returning an instance.
 */
package com.welnora.mcc.ui.feature.call.room;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAudioRoomViewModel_Factory implements Factory<MyAudioRoomViewModel> {
    @Override
    public final MyAudioRoomViewModel get() {
        throw null;
    }
}
