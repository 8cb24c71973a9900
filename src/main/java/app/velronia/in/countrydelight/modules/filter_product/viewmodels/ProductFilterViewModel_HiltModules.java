/*
 * Holds two Hilt modules for ProductFilterViewModel. BindsModule maps the view model to the
 * ViewModel type, and KeyModule supplies its fully qualified class name as the lookup key.
 */
package app.velronia.in.countrydelight.modules.filter_product.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ProductFilterViewModel_HiltModules {
  private ProductFilterViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductFilterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key must match the view model's fully qualified class name exactly.
      return "app.velronia.in.countrydelight.modules.filter_product.viewmodels.ProductFilterViewModel";
    }
  }
}
