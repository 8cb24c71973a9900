/*
 * Groups two nested holders for RechargeConfirmationViewModel. BindsModule exposes the view model
 * as a ViewModel, and KeyModule supplies its fully qualified class name as a string key.
 */
package app.velronia.in.countrydelight.order_confirm.viewmodels;

import androidx.lifecycle.ViewModel;

public final class RechargeConfirmationViewModel_HiltModules {
  private RechargeConfirmationViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(RechargeConfirmationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // The name is a string literal, so moving or renaming the class without editing it leaves
      // the key out of step.
      return "app.velronia.in.countrydelight.order_confirm.viewmodels.RechargeConfirmationViewModel";
    }
  }
}
