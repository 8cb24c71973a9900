/*
 * Injects the io and main dispatchers into an existing RapidViewModel through
 * BaseViewModel_MembersInjector. These are the same writes RapidViewModel_Factory.get() applies
 * after construction.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

import app.velronia.in.countrydelight.base.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RapidViewModel_MembersInjector implements MembersInjector<RapidViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private RapidViewModel_MembersInjector(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  /**
   * The constructor is private, so this is the sole way to obtain the injector. Pass the io
   * provider first, since both parameters share a type.
   */
  public static MembersInjector<RapidViewModel> create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, 
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new RapidViewModel_MembersInjector(ioDispatcherProvider, mainDispatcherProvider);
  }

  @Override
  public void injectMembers(RapidViewModel instance) {
    // Each injection re-reads both providers; whether instances repeat depends on their scoping.
    BaseViewModel_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    BaseViewModel_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
  }
}
