/*
 * Builds RechargeRepository objects from a UserRestService and an AppExecutors. The two providers
 * are stored at construction, and every call to get pulls fresh values from them and constructs a
 * new repository through newInstance. The static create method wraps existing providers, and
 * newInstance serves callers that already hold both dependencies.
 */
package app.velronia.in.countrydelight.order_confirm.data.repository;

import app.velronia.in.countrydelight.common.AppExecutors;
import app.velronia.in.countrydelight.common.api.service.UserRestService;

import javax.inject.Provider;

public final class RechargeRepository_Factory implements Provider<RechargeRepository> {
  private final Provider<UserRestService> userServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public RechargeRepository_Factory(Provider<UserRestService> userServiceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.userServiceProvider = userServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public RechargeRepository get() {
    // Dependencies are read from the providers at call time, not in the constructor, so each get
    // reflects whatever the providers return at that moment.
    return newInstance(userServiceProvider.get(), appExecutorsProvider.get());
  }

  public static RechargeRepository_Factory create(
      Provider<UserRestService> userServiceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new RechargeRepository_Factory(userServiceProvider, appExecutorsProvider);
  }

  /**
   * Skips the providers entirely; the repository gets exactly the two objects passed in.
   */
  public static RechargeRepository newInstance(UserRestService userService,
      AppExecutors appExecutors) {
    return new RechargeRepository(userService, appExecutors);
  }
}
