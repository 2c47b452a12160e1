package com.welnora.mcc.ui.feature.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector type for ProfileViewActivity. Its injectMembers leaves the instance unchanged: the activity
 * component sets the fields itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewActivity_MembersInjector implements MembersInjector<ProfileViewActivity> {

    @Override
    public void injectMembers(ProfileViewActivity instance) {
    }
}
