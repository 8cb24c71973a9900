/*
 * Supplies ProductRedirectViewModel instances. Each get() asks the repository provider for a
 * ProductRedirectRepository and hands it to newInstance, which calls the view model constructor,
 * so every call builds a new view model. Whether the repository behind it is shared depends on the
 * provider given to create.
 */
package app.velronia.in.countrydelight.products.viewmodel;

import app.velronia.in.countrydelight.products.data.repository.ProductRedirectRepository;

import javax.inject.Provider;

public final class ProductRedirectViewModel_Factory implements Provider<ProductRedirectViewModel> {
  private final Provider<ProductRedirectRepository> repositoryProvider;

  public ProductRedirectViewModel_Factory(
      Provider<ProductRedirectRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductRedirectViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProductRedirectViewModel_Factory create(
      Provider<ProductRedirectRepository> repositoryProvider) {
    return new ProductRedirectViewModel_Factory(repositoryProvider);
  }

  public static ProductRedirectViewModel newInstance(ProductRedirectRepository repository) {
    return new ProductRedirectViewModel(repository);
  }
}
