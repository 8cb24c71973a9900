/*
 * Holds two nested modules for RateUsViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule's provide always returns true.
 */
package app.velronia.in.countrydelight.rate_us.viewmodel;

import androidx.lifecycle.ViewModel;

public final class RateUsViewModel_HiltModules {
  private RateUsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RateUsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
