package com.welnora.mcc.ui.feature.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector type for MyProfileActivity. Its injectMembers leaves the instance unchanged: the activity
 * component sets the fields itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyProfileActivity_MembersInjector implements MembersInjector<MyProfileActivity> {

    @Override
    public void injectMembers(MyProfileActivity instance) {
    }
}
