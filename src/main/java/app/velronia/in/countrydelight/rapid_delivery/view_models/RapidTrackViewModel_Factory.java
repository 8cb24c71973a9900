/*
 * Creates RapidTrackViewModel from three constructor dependencies, then writes the io and main
 * dispatchers into it via BaseViewModel_MembersInjector before returning it. create() stores the
 * five providers. get() draws from each provider once per call and builds a new view model every
 * time, while newInstance performs only the constructor step.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

import android.app.Application;

import app.velronia.in.countrydelight.base.repository.BaseRepository;
import app.velronia.in.countrydelight.base.viewmodels.BaseViewModel_MembersInjector;
import app.velronia.in.countrydelight.rapid_delivery.repository.RapidTrackRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RapidTrackViewModel_Factory implements Factory<RapidTrackViewModel> {
  private final Provider<RapidTrackRepository> rapidTrackRepositoryProvider;

  /**
   * Only the first three providers reach the constructor; the two dispatcher providers serve the
   * injection step.
   */
  private final Provider<BaseRepository> baseRepoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private RapidTrackViewModel_Factory(
      Provider<RapidTrackRepository> rapidTrackRepositoryProvider,
      Provider<BaseRepository> baseRepoProvider, Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.rapidTrackRepositoryProvider = rapidTrackRepositoryProvider;
    this.baseRepoProvider = baseRepoProvider;
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public RapidTrackViewModel get() {
    RapidTrackViewModel instance = newInstance(rapidTrackRepositoryProvider.get(), baseRepoProvider.get(), applicationProvider.get());
    // Runs after construction, so the constructor cannot use these dispatchers; io is set before
    // main.
    BaseViewModel_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    BaseViewModel_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
    return instance;
  }

  /**
   * Parameters follow the constructor's order. Swapping the two CoroutineDispatcher providers
   * would still compile but would cross io and main.
   */
  public static RapidTrackViewModel_Factory create(
      Provider<RapidTrackRepository> rapidTrackRepositoryProvider,
      Provider<BaseRepository> baseRepoProvider, Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new RapidTrackViewModel_Factory(rapidTrackRepositoryProvider, baseRepoProvider, applicationProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Skips field injection, so an object built here has no dispatchers until something else sets
   * them.
   */
  public static RapidTrackViewModel newInstance(RapidTrackRepository rapidTrackRepository,
      BaseRepository baseRepo, Application application) {
    return new RapidTrackViewModel(rapidTrackRepository, baseRepo, application);
  }
}
