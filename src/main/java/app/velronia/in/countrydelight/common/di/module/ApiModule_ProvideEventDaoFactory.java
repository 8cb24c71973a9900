/*
 * Supplies EventDao to Dagger. On each get() it asks the held AppDB provider for a database and
 * passes it to ApiModule.INSTANCE.provideEventDao, so the database binding must resolve before the
 * DAO can.
 */
package app.velronia.in.countrydelight.common.di.module;

import app.velronia.in.countrydelight.event.db.AppDB;
import app.velronia.in.countrydelight.event.db.EventDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideEventDaoFactory implements Provider<EventDao> {
  private final Provider<AppDB> appDatabaseProvider;

  public ApiModule_ProvideEventDaoFactory(Provider<AppDB> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public EventDao get() {
    return provideEventDao(appDatabaseProvider.get());
  }

  public static ApiModule_ProvideEventDaoFactory create(Provider<AppDB> appDatabaseProvider) {
    return new ApiModule_ProvideEventDaoFactory(appDatabaseProvider);
  }

  public static EventDao provideEventDao(AppDB appDatabase) {
    // A null DAO from the module method is rejected here with Dagger's provides-null error.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideEventDao(appDatabase));
  }
}
