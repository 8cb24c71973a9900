/*
 * Supplies ProductFilterViewModel instances for injection: each get() call takes a
 * ProductFilterRepository from the held provider and passes it to newInstance, which calls the
 * view model constructor. create wraps a provider in a new factory, and newInstance builds a view
 * model straight from a repository.
 */
package app.velronia.in.countrydelight.modules.filter_product.viewmodels;

import app.velronia.in.countrydelight.modules.filter_product.data.repository.ProductFilterRepository;

import javax.inject.Provider;

public final class ProductFilterViewModel_Factory implements Provider<ProductFilterViewModel> {
  private final Provider<ProductFilterRepository> repositoryProvider;

  public ProductFilterViewModel_Factory(Provider<ProductFilterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductFilterViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProductFilterViewModel_Factory create(
      Provider<ProductFilterRepository> repositoryProvider) {
    return new ProductFilterViewModel_Factory(repositoryProvider);
  }

  public static ProductFilterViewModel newInstance(ProductFilterRepository repository) {
    return new ProductFilterViewModel(repository);
  }
}
