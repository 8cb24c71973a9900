/*
 * Holds two nested classes with private constructors: BindsModule declares DeliveredViewModel
 * bound as a ViewModel, and KeyModule's provide always returns true.
 */
package app.velronia.in.countrydelight.modules.delivery_module.viewmodels;

import androidx.lifecycle.ViewModel;

public final class DeliveredViewModel_HiltModules {
  private DeliveredViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DeliveredViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
