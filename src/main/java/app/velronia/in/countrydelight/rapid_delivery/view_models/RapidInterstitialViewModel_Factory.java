/*
 * Dagger factory that builds RapidInterstitialViewModel from a single ProductRepository provider.
 * create() wraps the provider, and get() takes a repository from it and passes it to
 * newInstance(), which calls the constructor.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

import app.velronia.in.countrydelight.modules.products.data.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RapidInterstitialViewModel_Factory implements Factory<RapidInterstitialViewModel> {
  private final Provider<ProductRepository> repositoryProvider;

  private RapidInterstitialViewModel_Factory(Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RapidInterstitialViewModel get() {
    // Each call builds a new view model, using whatever repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static RapidInterstitialViewModel_Factory create(
      Provider<ProductRepository> repositoryProvider) {
    return new RapidInterstitialViewModel_Factory(repositoryProvider);
  }

  public static RapidInterstitialViewModel newInstance(ProductRepository repository) {
    return new RapidInterstitialViewModel(repository);
  }
}
