/*
 * Dagger factory for AiDietPlanRepository. It keeps a Provider of UserRestService, and each get()
 * fetches the service and constructs a repository through newInstance.
 */
package app.velronia.in.countrydelight.modules.ai_diet_plan.repository;

import app.velronia.in.countrydelight.common.api.service.UserRestService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AiDietPlanRepository_Factory implements Factory<AiDietPlanRepository> {
  private final Provider<UserRestService> userServiceProvider;

  private AiDietPlanRepository_Factory(Provider<UserRestService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public AiDietPlanRepository get() {
    // Nothing is cached here, so two calls to get build two separate repositories.
    return newInstance(userServiceProvider.get());
  }

  public static AiDietPlanRepository_Factory create(Provider<UserRestService> userServiceProvider) {
    return new AiDietPlanRepository_Factory(userServiceProvider);
  }

  public static AiDietPlanRepository newInstance(UserRestService userService) {
    return new AiDietPlanRepository(userService);
  }
}
