/*
 * Declares the call the activity component implements to inject ProductFilterActivity's
 * dependencies.
 */
package app.velronia.in.countrydelight.modules.filter_product.view.activities;

public interface ProductFilterActivity_GeneratedInjector {
  void injectProductFilterActivity(ProductFilterActivity productFilterActivity);
}
