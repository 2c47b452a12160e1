package com.welnora.mcc.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Has no body, so this class sets no fields on a GiftDialog.
 */
@DaggerGenerated
@QualifierMetadata
public final class GiftDialog_MembersInjector implements MembersInjector<GiftDialog> {
}
