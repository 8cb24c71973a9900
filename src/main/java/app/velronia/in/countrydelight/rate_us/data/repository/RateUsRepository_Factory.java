/*
 * Builds a RateUsRepository for Dagger by pulling a UserRestService and an AppExecutors from two
 * providers and passing them to the repository constructor. Each call to get reads both providers
 * afresh, so whether those dependencies are shared depends on the providers.
 */
package app.velronia.in.countrydelight.rate_us.data.repository;

import app.velronia.in.countrydelight.common.AppExecutors;
import app.velronia.in.countrydelight.common.api.service.UserRestService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RateUsRepository_Factory implements Factory<RateUsRepository> {
  private final Provider<UserRestService> userServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Private, so instances come only from create.
   */
  private RateUsRepository_Factory(Provider<UserRestService> userServiceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.userServiceProvider = userServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public RateUsRepository get() {
    return newInstance(userServiceProvider.get(), appExecutorsProvider.get());
  }

  public static RateUsRepository_Factory create(Provider<UserRestService> userServiceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new RateUsRepository_Factory(userServiceProvider, appExecutorsProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the repository without any
   * providers.
   */
  public static RateUsRepository newInstance(UserRestService userService,
      AppExecutors appExecutors) {
    return new RateUsRepository(userService, appExecutors);
  }
}
