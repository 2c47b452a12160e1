/*
 * Member injector for App whose injectMembers does nothing, so it sets no fields.
 */
package com.welnora.mcc.app.core;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class App_MembersInjector implements MembersInjector<App> {
  @Override
  public void injectMembers(App instance) {
  }
}
