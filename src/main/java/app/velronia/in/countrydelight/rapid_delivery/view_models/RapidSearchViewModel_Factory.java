/*
 * Dagger factory for RapidSearchViewModel. create() stores seven providers. get() reads five of
 * them to call the constructor through newInstance(), then reads the other two to set the I/O and
 * main CoroutineDispatcher values through BaseViewModel_MembersInjector. Each get() yields a new
 * view model; whether the repositories are shared between view models depends on what the
 * providers return.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

import android.app.Application;

import app.velronia.in.countrydelight.base.repository.BaseRepository;
import app.velronia.in.countrydelight.base.viewmodels.BaseViewModel_MembersInjector;
import app.velronia.in.countrydelight.event.repository.EventRepository;
import app.velronia.in.countrydelight.rapid_delivery.repository.RapidPagingRepository;
import app.velronia.in.countrydelight.rapid_delivery.repository.RapidRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RapidSearchViewModel_Factory implements Factory<RapidSearchViewModel> {
  /**
   * RapidRepository and RapidPagingRepository are separate types with separate providers.
   * newInstance() takes rapidRepository as its first argument and rapidRepo as its third, so keep
   * the two apart when changing the signature.
   */
  private final Provider<RapidRepository> rapidRepositoryProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<RapidPagingRepository> rapidRepoProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The two dispatcher providers are used only after construction and are never passed to the
   * constructor.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private RapidSearchViewModel_Factory(Provider<RapidRepository> rapidRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<RapidPagingRepository> rapidRepoProvider,
      Provider<EventRepository> eventRepositoryProvider, Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.rapidRepositoryProvider = rapidRepositoryProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.rapidRepoProvider = rapidRepoProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public RapidSearchViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in this order:
    // RapidRepository, BaseRepository, RapidPagingRepository, EventRepository, Application. An
    // exception from any of them propagates before a view model exists.
    RapidSearchViewModel instance = newInstance(rapidRepositoryProvider.get(), baseRepositoryProvider.get(), rapidRepoProvider.get(), eventRepositoryProvider.get(), applicationProvider.get());
    // Injection has to follow construction because it needs the instance, so the constructor body
    // runs before the I/O and main dispatchers are assigned.
    BaseViewModel_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    BaseViewModel_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
    return instance;
  }

  public static RapidSearchViewModel_Factory create(
      Provider<RapidRepository> rapidRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<RapidPagingRepository> rapidRepoProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new RapidSearchViewModel_Factory(rapidRepositoryProvider, baseRepositoryProvider, rapidRepoProvider, eventRepositoryProvider, applicationProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Builds the view model from constructor arguments alone and leaves the dispatchers unset. get()
   * is the path that also sets them.
   */
  public static RapidSearchViewModel newInstance(RapidRepository rapidRepository,
      BaseRepository baseRepository, RapidPagingRepository rapidRepo,
      EventRepository eventRepository, Application application) {
    return new RapidSearchViewModel(rapidRepository, baseRepository, rapidRepo, eventRepository, application);
  }
}
