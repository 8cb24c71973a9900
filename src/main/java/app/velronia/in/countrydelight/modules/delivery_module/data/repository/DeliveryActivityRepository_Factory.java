/*
 * Supplies DeliveryActivityRepository instances for Dagger. On each get call it asks the stored
 * UserRestService provider for a service and passes it to the repository constructor through
 * newInstance.
 */
package app.velronia.in.countrydelight.modules.delivery_module.data.repository;

import app.velronia.in.countrydelight.common.api.service.UserRestService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DeliveryActivityRepository_Factory implements Factory<DeliveryActivityRepository> {
  private final Provider<UserRestService> userServiceProvider;

  private DeliveryActivityRepository_Factory(Provider<UserRestService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  // Creates a new repository on every call; whether the service instance is shared depends on the
  // provider.
  @Override
  public DeliveryActivityRepository get() {
    return newInstance(userServiceProvider.get());
  }

  // Stores the provider without calling it.
  public static DeliveryActivityRepository_Factory create(
      Provider<UserRestService> userServiceProvider) {
    return new DeliveryActivityRepository_Factory(userServiceProvider);
  }

  public static DeliveryActivityRepository newInstance(UserRestService userService) {
    return new DeliveryActivityRepository(userService);
  }
}
