/*
 * Supplies RapidRepo instances, each built from two UserRestService dependencies held in separate
 * providers, so each can be bound independently. get() reads rapidApiServiceProvider first, then
 * apiServiceProvider, and passes the services to newInstance in that order. A new RapidRepo is
 * built on every call.
 */
package app.velronia.in.countrydelight.rapid_delivery.repository;

import app.velronia.in.countrydelight.common.api.service.UserRestService;

import javax.inject.Provider;

public final class RapidRepo_Factory implements Provider<RapidRepo> {
  private final Provider<UserRestService> rapidApiServiceProvider;

  private final Provider<UserRestService> apiServiceProvider;

  public RapidRepo_Factory(Provider<UserRestService> rapidApiServiceProvider,
      Provider<UserRestService> apiServiceProvider) {
    this.rapidApiServiceProvider = rapidApiServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RapidRepo get() {
    return newInstance(rapidApiServiceProvider.get(), apiServiceProvider.get());
  }

  public static RapidRepo_Factory create(Provider<UserRestService> rapidApiServiceProvider,
      Provider<UserRestService> apiServiceProvider) {
    return new RapidRepo_Factory(rapidApiServiceProvider, apiServiceProvider);
  }

  /**
   * Both parameters have the same type, so swapping them would still compile but would give
   * RapidRepo each service in the other's place.
   */
  public static RapidRepo newInstance(UserRestService rapidApiService,
      UserRestService apiService) {
    return new RapidRepo(rapidApiService, apiService);
  }
}
