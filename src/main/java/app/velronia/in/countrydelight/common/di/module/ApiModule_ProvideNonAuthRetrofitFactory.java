/*
 * Dagger provider for UserRestService. Each get() takes an OkHttpClient from the client provider
 * and passes it to ApiModule.provideNonAuthRetrofit. A null from the module makes
 * Preconditions.checkNotNullFromProvides throw instead of being injected.
 */
package app.velronia.in.countrydelight.common.di.module;

import app.velronia.in.countrydelight.api.service.UserRestService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideNonAuthRetrofitFactory implements Provider {
  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideNonAuthRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public UserRestService get() {
    return provideNonAuthRetrofit(clientProvider.get());
  }

  public static ApiModule_ProvideNonAuthRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideNonAuthRetrofitFactory(clientProvider);
  }

  /**
   * This static form lets callers that already hold a client build the service without going
   * through a factory instance.
   */
  public static UserRestService provideNonAuthRetrofit(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideNonAuthRetrofit(client));
  }
}
