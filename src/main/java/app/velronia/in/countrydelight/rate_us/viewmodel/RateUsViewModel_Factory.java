/*
 * Creates a RateUsViewModel for Dagger from a provided RateUsRepository. Each get call asks the
 * provider for a repository and hands it to the view model constructor, so every call yields a new
 * view model.
 */
package app.velronia.in.countrydelight.rate_us.viewmodel;

import app.velronia.in.countrydelight.rate_us.data.repository.RateUsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RateUsViewModel_Factory implements Factory<RateUsViewModel> {
  private final Provider<RateUsRepository> rateUsRepositoryProvider;

  private RateUsViewModel_Factory(Provider<RateUsRepository> rateUsRepositoryProvider) {
    this.rateUsRepositoryProvider = rateUsRepositoryProvider;
  }

  @Override
  public RateUsViewModel get() {
    return newInstance(rateUsRepositoryProvider.get());
  }

  /**
   * Wraps the given provider, which is the factory's only state.
   */
  public static RateUsViewModel_Factory create(
      Provider<RateUsRepository> rateUsRepositoryProvider) {
    return new RateUsViewModel_Factory(rateUsRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static RateUsViewModel newInstance(RateUsRepository rateUsRepository) {
    return new RateUsViewModel(rateUsRepository);
  }
}
