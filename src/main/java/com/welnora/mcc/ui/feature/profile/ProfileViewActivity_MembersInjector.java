package com.welnora.mcc.ui.feature.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector type for ProfileViewActivity; its body declares nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewActivity_MembersInjector implements MembersInjector<ProfileViewActivity> {
}
