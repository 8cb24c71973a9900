/*
 * Produces RapidViewModel in two steps. get() pulls four dependencies from their providers and
 * hands them to newInstance, then injects the io and main dispatchers into the result through
 * BaseViewModel_MembersInjector. create() fixes the six providers in final fields. Every get()
 * builds a new view model, and any sharing of dependencies comes only from how each provider is
 * scoped.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

import android.app.Application;

import app.velronia.in.countrydelight.base.repository.BaseRepository;
import app.velronia.in.countrydelight.base.viewmodels.BaseViewModel_MembersInjector;
import app.velronia.in.countrydelight.event.repository.EventRepository;
import app.velronia.in.countrydelight.rapid_delivery.repository.RapidRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RapidViewModel_Factory implements Factory<RapidViewModel> {
  private final Provider<RapidRepository> rapidRepositoryProvider;

  /**
   * Only the first four providers feed the constructor; the last two are used for the
   * post-construction dispatcher writes.
   */
  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private RapidViewModel_Factory(Provider<RapidRepository> rapidRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider, Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.rapidRepositoryProvider = rapidRepositoryProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public RapidViewModel get() {
    RapidViewModel instance = newInstance(rapidRepositoryProvider.get(), baseRepositoryProvider.get(), eventRepositoryProvider.get(), applicationProvider.get());
    // Set after the constructor has returned, so code in the constructor cannot depend on these
    // dispatchers.
    BaseViewModel_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    BaseViewModel_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
    return instance;
  }

  /**
   * Order must mirror the constructor. The two dispatcher providers have the same type, so a swap
   * compiles silently and exchanges io with main.
   */
  public static RapidViewModel_Factory create(Provider<RapidRepository> rapidRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider, Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new RapidViewModel_Factory(rapidRepositoryProvider, baseRepositoryProvider, eventRepositoryProvider, applicationProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Constructor call only, without dispatcher injection; direct callers must set the dispatchers
   * themselves, as get() does.
   */
  public static RapidViewModel newInstance(RapidRepository rapidRepository,
      BaseRepository baseRepository, EventRepository eventRepository, Application application) {
    return new RapidViewModel(rapidRepository, baseRepository, eventRepository, application);
  }
}
