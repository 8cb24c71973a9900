/*
 * Holds two nested holders for view-model wiring. BindsModule declares TransactionViewModel as a
 * ViewModel, and KeyModule returns the view model's fully qualified class name as a string.
 */
package app.velronia.in.countrydelight.modules.orderandtransactionhistory.viewmodels;

import androidx.lifecycle.ViewModel;

public final class TransactionViewModel_HiltModules {
  private TransactionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TransactionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "app.velronia.in.countrydelight.modules.orderandtransactionhistory.viewmodels.TransactionViewModel";
    }
  }
}
