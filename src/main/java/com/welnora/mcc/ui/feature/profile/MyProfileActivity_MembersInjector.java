package com.welnora.mcc.ui.feature.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector type for MyProfileActivity; its body declares nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyProfileActivity_MembersInjector implements MembersInjector<MyProfileActivity> {
}
