/*
 * Holds two nested holders for RapidInterstitialViewModel. KeyModule returns a constant true, and
 * BindsModule declares an abstract method that types the view model as ViewModel.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

import androidx.lifecycle.ViewModel;

public final class RapidInterstitialViewModel_HiltModules {
  private RapidInterstitialViewModel_HiltModules() {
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

    public abstract ViewModel binds(RapidInterstitialViewModel vm);
  }
}
