/*
 * Serves the key module's boolean through one shared, stateless factory object; get() boxes
 * whatever provide() forwards from KeyModule.provide().
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

import dagger.internal.Factory;

public final class RapidSingleDayBufferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same instance, which is created when InstanceHolder is first
   * initialized.
   */
  public static RapidSingleDayBufferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RapidSingleDayBufferViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The lazy holder delays building INSTANCE until create() first touches it.
   */
  public static final class InstanceHolder {
    static final RapidSingleDayBufferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RapidSingleDayBufferViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
