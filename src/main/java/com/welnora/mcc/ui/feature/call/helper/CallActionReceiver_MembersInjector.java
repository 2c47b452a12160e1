/*
 * Dagger members injector for CallActionReceiver; injectMembers sets nothing on the instance it is
 * given.
 */
package com.welnora.mcc.ui.feature.call.helper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CallActionReceiver_MembersInjector implements MembersInjector<CallActionReceiver> {
    @Override
    public void injectMembers(CallActionReceiver instance) {
    }
}
