/*
 * Dagger factory for RapidSingleDayBufferViewModel. get() builds the view model through
 * newInstance() from a single-day-buffer repository, a base repository and the Application, then
 * sets its I/O and main CoroutineDispatcher values through BaseViewModel_MembersInjector. All five
 * providers are fixed when create() runs.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

import android.app.Application;

import app.velronia.in.countrydelight.base.repository.BaseRepository;
import app.velronia.in.countrydelight.base.viewmodels.BaseViewModel_MembersInjector;
import app.velronia.in.countrydelight.rapid_delivery.repository.RapidSingleDayBufferRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RapidSingleDayBufferViewModel_Factory implements Factory<RapidSingleDayBufferViewModel> {
  /**
   * Supplies the first constructor argument. This provider and the next two map one-to-one, in
   * order, onto the parameters of newInstance().
   */
  private final Provider<RapidSingleDayBufferRepository> rapidSingleDayBufferRepositoryProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Used only after construction, by the dispatcher setters, and never by the constructor.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private RapidSingleDayBufferViewModel_Factory(
      Provider<RapidSingleDayBufferRepository> rapidSingleDayBufferRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider, Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.rapidSingleDayBufferRepositoryProvider = rapidSingleDayBufferRepositoryProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public RapidSingleDayBufferViewModel get() {
    // The three providers are read left to right, and a new view model is built on each call. If
    // any provider throws, nothing is constructed or injected.
    RapidSingleDayBufferViewModel instance = newInstance(rapidSingleDayBufferRepositoryProvider.get(), baseRepositoryProvider.get(), applicationProvider.get());
    // The I/O dispatcher is set before the main one. Both assignments happen after the constructor
    // returns, so the constructor runs without either dispatcher.
    BaseViewModel_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    BaseViewModel_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
    return instance;
  }

  public static RapidSingleDayBufferViewModel_Factory create(
      Provider<RapidSingleDayBufferRepository> rapidSingleDayBufferRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider, Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new RapidSingleDayBufferViewModel_Factory(rapidSingleDayBufferRepositoryProvider, baseRepositoryProvider, applicationProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * A plain constructor call with no dispatcher injection.
   */
  public static RapidSingleDayBufferViewModel newInstance(
      RapidSingleDayBufferRepository rapidSingleDayBufferRepository,
      BaseRepository baseRepository, Application application) {
    return new RapidSingleDayBufferViewModel(rapidSingleDayBufferRepository, baseRepository, application);
  }
}
