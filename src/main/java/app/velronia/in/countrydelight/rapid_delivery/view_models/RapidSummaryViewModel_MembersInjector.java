/*
 * Sets the io and main dispatchers on an existing RapidSummaryViewModel through
 * BaseViewModel_MembersInjector. These are the same two writes that
 * RapidSummaryViewModel_Factory.get() makes after construction.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

import app.velronia.in.countrydelight.base.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RapidSummaryViewModel_MembersInjector implements MembersInjector<RapidSummaryViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private RapidSummaryViewModel_MembersInjector(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  /**
   * This is the only entry point, since the constructor is private. Both parameters share a type,
   * so the io provider must come first.
   */
  public static MembersInjector<RapidSummaryViewModel> create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, 
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new RapidSummaryViewModel_MembersInjector(ioDispatcherProvider, mainDispatcherProvider);
  }

  @Override
  public void injectMembers(RapidSummaryViewModel instance) {
    // Providers are read on each injection, so repeated calls may hand over different dispatcher
    // instances if the providers are unscoped.
    BaseViewModel_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    BaseViewModel_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
  }
}
