/*
 * Builds RapidSummaryViewModel in two phases. get() pulls the four constructor dependencies from
 * their providers and passes them to newInstance, then writes the io and main dispatchers into the
 * new object through BaseViewModel_MembersInjector. create() captures the six providers once in
 * final fields. Each get() therefore builds a new view model, while the scoping of each dependency
 * is left to its provider.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

import android.app.Application;

import app.velronia.in.countrydelight.base.repository.BaseRepository;
import app.velronia.in.countrydelight.base.viewmodels.BaseViewModel_MembersInjector;
import app.velronia.in.countrydelight.event.repository.EventRepository;
import app.velronia.in.countrydelight.rapid_delivery.repository.RapidSummaryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RapidSummaryViewModel_Factory implements Factory<RapidSummaryViewModel> {
  private final Provider<RapidSummaryRepository> rapidSummaryRepositoryProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Not passed to the constructor; read in get() only after the object exists.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private RapidSummaryViewModel_Factory(
      Provider<RapidSummaryRepository> rapidSummaryRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.rapidSummaryRepositoryProvider = rapidSummaryRepositoryProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public RapidSummaryViewModel get() {
    RapidSummaryViewModel instance = newInstance(rapidSummaryRepositoryProvider.get(), baseRepositoryProvider.get(), eventRepositoryProvider.get(), applicationProvider.get());
    // Injection happens after the constructor returns, so the view model's constructor and
    // initializers cannot see these dispatchers.
    BaseViewModel_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    BaseViewModel_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
    return instance;
  }

  /**
   * Argument order must match the constructor. The two dispatcher providers share a type, so
   * swapping them compiles but exchanges io and main.
   */
  public static RapidSummaryViewModel_Factory create(
      Provider<RapidSummaryRepository> rapidSummaryRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new RapidSummaryViewModel_Factory(rapidSummaryRepositoryProvider, baseRepositoryProvider, eventRepositoryProvider, applicationProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Plain construction with no field injection; a caller using it directly gets an object whose
   * dispatchers are not yet set.
   */
  public static RapidSummaryViewModel newInstance(
      RapidSummaryRepository rapidSummaryRepository, BaseRepository baseRepository,
      EventRepository eventRepository, Application application) {
    return new RapidSummaryViewModel(rapidSummaryRepository, baseRepository, eventRepository, application);
  }
}
