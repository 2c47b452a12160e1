package com.welnora.mcc.ui.feature.call.room;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector type for LiveAudioRoomsActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class LiveAudioRoomsActivity_MembersInjector implements MembersInjector<LiveAudioRoomsActivity> {
}
