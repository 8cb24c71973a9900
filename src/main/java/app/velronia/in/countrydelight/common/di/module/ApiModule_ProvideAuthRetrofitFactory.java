/*
 * Dagger provider for OAuthRestService. Each get() takes an OkHttpClient from the client provider
 * and delegates to ApiModule.provideAuthRetrofit. Preconditions.checkNotNullFromProvides throws if
 * the module returns null, so a null never reaches an injection site.
 */
package app.velronia.in.countrydelight.common.di.module;

import app.velronia.in.countrydelight.api.service.OAuthRestService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideAuthRetrofitFactory implements Provider {
  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideAuthRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public OAuthRestService get() {
    return provideAuthRetrofit(clientProvider.get());
  }

  public static ApiModule_ProvideAuthRetrofitFactory create(Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideAuthRetrofitFactory(clientProvider);
  }

  /**
   * This static form lets callers that already hold a client build the service without a factory
   * instance.
   */
  public static OAuthRestService provideAuthRetrofit(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAuthRetrofit(client));
  }
}
