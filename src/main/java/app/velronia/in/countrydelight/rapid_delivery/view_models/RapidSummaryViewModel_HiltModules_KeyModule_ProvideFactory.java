/*
 * Serves the KeyModule result through a single shared factory. Since KeyModule.provide() returns
 * true, get() always yields Boolean.TRUE.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

import dagger.internal.Factory;

public final class RapidSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one instance held by InstanceHolder, built when that class is first initialized.
   */
  public static RapidSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RapidSummaryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RapidSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RapidSummaryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
