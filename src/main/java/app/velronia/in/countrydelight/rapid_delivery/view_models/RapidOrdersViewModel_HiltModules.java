/*
 * Holds two nested holders for RapidOrdersViewModel. KeyModule returns a constant true, and
 * BindsModule declares an abstract method that types the view model as ViewModel.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

import androidx.lifecycle.ViewModel;

public final class RapidOrdersViewModel_HiltModules {
  private RapidOrdersViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RapidOrdersViewModel vm);
  }
}
