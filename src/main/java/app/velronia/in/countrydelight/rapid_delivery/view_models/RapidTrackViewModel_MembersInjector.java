/*
 * Writes the io and main dispatchers into an existing RapidTrackViewModel via
 * BaseViewModel_MembersInjector. These match the two writes that RapidTrackViewModel_Factory.get()
 * performs after construction.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

import app.velronia.in.countrydelight.base.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RapidTrackViewModel_MembersInjector implements MembersInjector<RapidTrackViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private RapidTrackViewModel_MembersInjector(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  /**
   * This is the only way to build the injector, because the constructor is private. The io
   * provider must be passed first, since both parameters share a type.
   */
  public static MembersInjector<RapidTrackViewModel> create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, 
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new RapidTrackViewModel_MembersInjector(ioDispatcherProvider, mainDispatcherProvider);
  }

  @Override
  public void injectMembers(RapidTrackViewModel instance) {
    // Both providers are queried on each call, so instance sharing depends on their scoping.
    BaseViewModel_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    BaseViewModel_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
  }
}
