/*
 * Exposes the result of the DeliveredViewModel key module's provide as a Factory of Boolean,
 * shared through one lazily created instance.
 */
package app.velronia.in.countrydelight.modules.delivery_module.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class DeliveredViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the result of provide, which is always true.
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeliveredViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeliveredViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the single instance, which is built when this holder class is first loaded, at the first
  // create call that reads it.
  public static final class InstanceHolder {
    static final DeliveredViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveredViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
