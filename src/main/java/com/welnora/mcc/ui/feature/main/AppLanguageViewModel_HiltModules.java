package com.welnora.mcc.ui.feature.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the key and binds modules Hilt pairs with AppLanguageViewModel.
 */
@OriginatingElement
public final class AppLanguageViewModel_HiltModules {
  public AppLanguageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    public KeyModule() {
    }
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
    public BindsModule() {
    }
  }
}
