/*
 * Dagger members injector for CallRatingActivity; injectMembers sets nothing on the instance.
 */
package com.welnora.mcc.ui.feature.call.rating;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CallRatingActivity_MembersInjector implements MembersInjector<CallRatingActivity> {
    @Override
    public void injectMembers(CallRatingActivity instance) {
    }
}
