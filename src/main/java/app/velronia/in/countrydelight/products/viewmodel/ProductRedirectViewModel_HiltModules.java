/*
 * Holds two module classes for ProductRedirectViewModel. BindsModule declares the view model as a
 * ViewModel, and KeyModule returns its fully qualified class name as a string key.
 */
package app.velronia.in.countrydelight.products.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ProductRedirectViewModel_HiltModules {
  private ProductRedirectViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductRedirectViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "app.velronia.in.countrydelight.products.viewmodel.ProductRedirectViewModel";
    }
  }
}
