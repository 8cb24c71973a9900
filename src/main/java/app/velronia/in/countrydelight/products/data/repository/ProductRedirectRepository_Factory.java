/*
 * Supplies ProductRedirectRepository instances for dependency injection. Each get() pulls a
 * UserRestService from the held provider and passes it to newInstance, so every call builds a new
 * repository. create wraps a provider in a factory, and newInstance builds a repository directly
 * from a service.
 */
package app.velronia.in.countrydelight.products.data.repository;

import app.velronia.in.countrydelight.common.api.service.UserRestService;

import javax.inject.Provider;

public final class ProductRedirectRepository_Factory implements Provider<ProductRedirectRepository> {
  private final Provider<UserRestService> userServiceProvider;

  public ProductRedirectRepository_Factory(Provider<UserRestService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ProductRedirectRepository get() {
    return newInstance(userServiceProvider.get());
  }

  public static ProductRedirectRepository_Factory create(
      Provider<UserRestService> userServiceProvider) {
    return new ProductRedirectRepository_Factory(userServiceProvider);
  }

  public static ProductRedirectRepository newInstance(UserRestService userService) {
    return new ProductRedirectRepository(userService);
  }
}
