/*
 * Writes the io and main coroutine dispatchers into an already-constructed
 * RapidSingleDayBufferViewModel, passing each write to BaseViewModel_MembersInjector. create()
 * captures the two providers, and injectMembers reads both of them on every call.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

import app.velronia.in.countrydelight.base.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RapidSingleDayBufferViewModel_MembersInjector implements MembersInjector<RapidSingleDayBufferViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private RapidSingleDayBufferViewModel_MembersInjector(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  /**
   * The constructor is private, so this is the only way to get the injector. Both parameters share
   * a type, so the io provider must come first.
   */
  public static MembersInjector<RapidSingleDayBufferViewModel> create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, 
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new RapidSingleDayBufferViewModel_MembersInjector(ioDispatcherProvider, mainDispatcherProvider);
  }

  @Override
  public void injectMembers(RapidSingleDayBufferViewModel instance) {
    // Each call asks both providers again, so whether dispatcher instances are shared depends on
    // how those providers are scoped.
    BaseViewModel_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    BaseViewModel_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
  }
}
