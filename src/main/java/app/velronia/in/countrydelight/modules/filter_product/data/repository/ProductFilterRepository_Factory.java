/*
 * Supplies ProductFilterRepository instances for injection: each get() call takes a fresh
 * UserRestService from the held provider and passes it to newInstance, which calls the repository
 * constructor. create wraps a provider in a new factory, and newInstance builds a repository
 * straight from a service.
 */
package app.velronia.in.countrydelight.modules.filter_product.data.repository;

import app.velronia.in.countrydelight.common.api.service.UserRestService;

import javax.inject.Provider;

public final class ProductFilterRepository_Factory implements Provider<ProductFilterRepository> {
  private final Provider<UserRestService> userServiceProvider;

  public ProductFilterRepository_Factory(Provider<UserRestService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ProductFilterRepository get() {
    return newInstance(userServiceProvider.get());
  }

  public static ProductFilterRepository_Factory create(
      Provider<UserRestService> userServiceProvider) {
    return new ProductFilterRepository_Factory(userServiceProvider);
  }

  public static ProductFilterRepository newInstance(UserRestService userService) {
    return new ProductFilterRepository(userService);
  }
}
