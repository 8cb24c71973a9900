/*
 * Supplies AppDB to Dagger: get() takes a Context from the held provider and passes it to
 * ApiModule.INSTANCE.provideAppDatabase. No instance is kept here, so each get() runs that module
 * method again.
 */
package app.velronia.in.countrydelight.common.di.module;

import android.content.Context;

import app.velronia.in.countrydelight.event.db.AppDB;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAppDatabaseFactory implements Provider<AppDB> {
  private final Provider<Context> appContextProvider;

  public ApiModule_ProvideAppDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDB get() {
    return provideAppDatabase(appContextProvider.get());
  }

  public static ApiModule_ProvideAppDatabaseFactory create(Provider<Context> appContextProvider) {
    return new ApiModule_ProvideAppDatabaseFactory(appContextProvider);
  }

  public static AppDB provideAppDatabase(Context appContext) {
    // A null result from the module method fails here with Dagger's error instead of reaching
    // injected code.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAppDatabase(appContext));
  }
}
