/*
 * Builds MilkTestReportRepository instances for Dagger. The two Providers are only stored when the
 * factory is made. Each get() asks both of them for a value and passes the UserRestService and
 * AppExecutors to the repository constructor through newInstance.
 */
package app.velronia.in.countrydelight.milktestreport.data.repository;

import app.velronia.in.countrydelight.common.AppExecutors;
import app.velronia.in.countrydelight.common.api.service.UserRestService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MilkTestReportRepository_Factory implements Factory<MilkTestReportRepository> {
  private final Provider<UserRestService> userServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private MilkTestReportRepository_Factory(Provider<UserRestService> userServiceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.userServiceProvider = userServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public MilkTestReportRepository get() {
    // Each call asks both providers again and builds a new repository, so whether any instance is
    // shared depends on the providers given to create, not on this factory.
    return newInstance(userServiceProvider.get(), appExecutorsProvider.get());
  }

  public static MilkTestReportRepository_Factory create(
      Provider<UserRestService> userServiceProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new MilkTestReportRepository_Factory(userServiceProvider, appExecutorsProvider);
  }

  public static MilkTestReportRepository newInstance(UserRestService userService,
      AppExecutors appExecutors) {
    return new MilkTestReportRepository(userService, appExecutors);
  }
}
