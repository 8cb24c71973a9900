/*
 * Builds a RatingAndReviewRepository for Dagger from a UserRestService provider and an
 * AppExecutors provider, passing both values straight to the repository constructor. Each get call
 * reads both providers again, so whether those values are shared depends on the providers.
 */
package app.velronia.in.countrydelight.rating_and_review.data.repository;

import app.velronia.in.countrydelight.common.AppExecutors;
import app.velronia.in.countrydelight.common.api.service.UserRestService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RatingAndReviewRepository_Factory implements Factory<RatingAndReviewRepository> {
  private final Provider<UserRestService> userServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Private, so instances come only from create.
   */
  private RatingAndReviewRepository_Factory(Provider<UserRestService> userServiceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.userServiceProvider = userServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public RatingAndReviewRepository get() {
    return newInstance(userServiceProvider.get(), appExecutorsProvider.get());
  }

  public static RatingAndReviewRepository_Factory create(
      Provider<UserRestService> userServiceProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new RatingAndReviewRepository_Factory(userServiceProvider, appExecutorsProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build a repository without any
   * providers.
   */
  public static RatingAndReviewRepository newInstance(UserRestService userService,
      AppExecutors appExecutors) {
    return new RatingAndReviewRepository(userService, appExecutors);
  }
}
