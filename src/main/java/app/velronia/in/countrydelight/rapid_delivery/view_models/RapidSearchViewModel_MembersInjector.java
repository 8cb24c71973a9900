/*
 * Sets the I/O and main CoroutineDispatcher values on a RapidSearchViewModel that already exists,
 * delegating each assignment to BaseViewModel_MembersInjector. create() captures the two
 * providers, and injectMembers() reads each of them once per call, in the same order the factory's
 * get() uses.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

import app.velronia.in.countrydelight.base.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RapidSearchViewModel_MembersInjector implements MembersInjector<RapidSearchViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private RapidSearchViewModel_MembersInjector(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  public static MembersInjector<RapidSearchViewModel> create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new RapidSearchViewModel_MembersInjector(ioDispatcherProvider, mainDispatcherProvider);
  }

  @Override
  public void injectMembers(RapidSearchViewModel instance) {
    // Both providers are read again on every call, so injecting the same instance twice replaces
    // its dispatchers with whatever the providers return the second time.
    BaseViewModel_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    BaseViewModel_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
  }
}
