/*
 * Holds two Hilt modules for the room view model. One is installed in the view-model component and
 * one in the activity-retained component. Both are empty here, so they add no bindings of their
 * own.
 */
package com.welnora.mcc.ui.feature.call.room;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = MyAudioRoomViewModel.class)
public final class MyAudioRoomViewModel_HiltModules {

    @InstallIn(ViewModelComponent.class)
    @dagger.Module
    public static abstract class BindsModule {
    }

    /**
     * A final class with no members, installed in the activity-retained component.
     */
    @InstallIn(ActivityRetainedComponent.class)
    @dagger.Module
    public static final class KeyModule {
    }
}
