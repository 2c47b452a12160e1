/*
 * Hilt entry point on the singleton component; Hilt_App calls its one method in onCreate to inject
 * the application.
 */
package com.welnora.mcc.app.core;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = App.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface App_GeneratedInjector {
  void injectApp(App application);
}
