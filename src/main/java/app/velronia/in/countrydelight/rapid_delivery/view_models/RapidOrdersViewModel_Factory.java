/*
 * Dagger factory that builds RapidOrdersViewModel in two stages. First, get() constructs it
 * through newInstance() from a paging repository, a base repository and the Application. Then it
 * sets the I/O and main CoroutineDispatcher values through BaseViewModel_MembersInjector. The five
 * providers are fixed when create() runs, and each get() call reads each of them once.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

import android.app.Application;

import app.velronia.in.countrydelight.base.repository.BaseRepository;
import app.velronia.in.countrydelight.base.viewmodels.BaseViewModel_MembersInjector;
import app.velronia.in.countrydelight.rapid_delivery.repository.RapidPagingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RapidOrdersViewModel_Factory implements Factory<RapidOrdersViewModel> {
  private final Provider<RapidPagingRepository> rapidRepoProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * These two dispatcher providers feed the injection step, not the constructor, so newInstance()
   * takes no dispatcher parameters.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private RapidOrdersViewModel_Factory(Provider<RapidPagingRepository> rapidRepoProvider,
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.rapidRepoProvider = rapidRepoProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public RapidOrdersViewModel get() {
    // Java evaluates arguments left to right, so the three providers are queried in this order. A
    // new view model is built on every call, and if any provider throws, nothing is constructed.
    RapidOrdersViewModel instance = newInstance(rapidRepoProvider.get(), baseRepositoryProvider.get(), applicationProvider.get());
    // The dispatchers are assigned only after construction, so any code inside the constructor
    // runs before either one is set.
    BaseViewModel_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    BaseViewModel_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
    return instance;
  }

  public static RapidOrdersViewModel_Factory create(
      Provider<RapidPagingRepository> rapidRepoProvider,
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new RapidOrdersViewModel_Factory(rapidRepoProvider, baseRepositoryProvider, applicationProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Calls only the constructor. A caller that uses this directly gets an instance whose two
   * dispatchers have not been set here.
   */
  public static RapidOrdersViewModel newInstance(RapidPagingRepository rapidRepo,
      BaseRepository baseRepository, Application application) {
    return new RapidOrdersViewModel(rapidRepo, baseRepository, application);
  }
}
