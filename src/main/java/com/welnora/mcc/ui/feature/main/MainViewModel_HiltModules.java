package com.welnora.mcc.ui.feature.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the key and binds modules Hilt pairs with MainViewModel.
 */
@OriginatingElement
public final class MainViewModel_HiltModules {
  public MainViewModel_HiltModules() {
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
