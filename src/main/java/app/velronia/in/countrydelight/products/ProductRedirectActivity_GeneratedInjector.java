/*
 * Declares the one method a component implements to fill the injected fields of a
 * ProductRedirectActivity.
 */
package app.velronia.in.countrydelight.products;

public interface ProductRedirectActivity_GeneratedInjector {
  void injectProductRedirectActivity(ProductRedirectActivity productRedirectActivity);
}
