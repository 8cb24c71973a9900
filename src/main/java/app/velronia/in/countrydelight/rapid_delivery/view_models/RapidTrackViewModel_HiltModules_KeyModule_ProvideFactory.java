/*
 * Exposes the KeyModule value through one shared factory. KeyModule.provide() returns true, so
 * get() always returns Boolean.TRUE.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

import dagger.internal.Factory;

public final class RapidTrackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back the single instance from InstanceHolder, created on that holder's first
   * initialization.
   */
  public static RapidTrackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RapidTrackViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RapidTrackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RapidTrackViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
