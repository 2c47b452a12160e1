package com.welnora.mcc.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets no fields on a GiftDialog; the component fills them itself.
 */
@DaggerGenerated
@QualifierMetadata
public final class GiftDialog_MembersInjector implements MembersInjector<GiftDialog> {
  @Override
  public void injectMembers(GiftDialog instance) {
  }
}
