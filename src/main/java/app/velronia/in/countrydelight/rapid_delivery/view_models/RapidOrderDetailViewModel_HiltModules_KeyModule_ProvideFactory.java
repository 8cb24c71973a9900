/*
 * Dagger factory for the Boolean that comes from the view model's KeyModule. get() and the static
 * provide() both forward to KeyModule.provide(), so both always yield true.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

import dagger.internal.Factory;

public final class RapidOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RapidOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RapidOrderDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which the first create() triggers, so every
     * create() returns this same object.
     */
    static final RapidOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RapidOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
