/*
 * Holds two nested Hilt modules for MilkTestReportViewModel. KeyModule.provide always returns
 * true, and BindsModule declares an abstract binds that exposes the view model as an androidx
 * ViewModel.
 */
package app.velronia.in.countrydelight.milktestreport.viewmodels;

import androidx.lifecycle.ViewModel;

public final class MilkTestReportViewModel_HiltModules {
  private MilkTestReportViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(MilkTestReportViewModel viewmodel);
  }
}
