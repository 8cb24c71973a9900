/*
 * Supplies the boolean from RateUsViewModel_HiltModules.KeyModule through a single shared factory
 * object that holds no state.
 */
package app.velronia.in.countrydelight.rate_us.viewmodel;

import dagger.internal.Factory;

public final class RateUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean.
    return provide();
  }

  public static RateUsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RateUsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RateUsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateUsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
