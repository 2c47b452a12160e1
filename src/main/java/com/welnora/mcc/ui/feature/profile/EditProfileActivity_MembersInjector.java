package com.welnora.mcc.ui.feature.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector type for EditProfileActivity. Its injectMembers leaves the instance unchanged: the activity
 * component sets the fields itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {

    @Override
    public void injectMembers(EditProfileActivity instance) {
    }
}
