/*
 * Sets the IO and main coroutine dispatchers on an already constructed DeliveredViewModel through
 * BaseViewModel_MembersInjector. These are the same two steps that DeliveredViewModel_Factory runs
 * after construction.
 */
package app.velronia.in.countrydelight.modules.delivery_module.viewmodels;

import app.velronia.in.countrydelight.base.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeliveredViewModel_MembersInjector implements MembersInjector<DeliveredViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private DeliveredViewModel_MembersInjector(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  // Reads both providers on each call and injects the IO dispatcher first, then the main one;
  // constructor arguments are not touched.
  @Override
  public void injectMembers(DeliveredViewModel instance) {
    BaseViewModel_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    BaseViewModel_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
  }

  // The only way to build the injector, as the constructor is private; the providers are kept
  // uncalled until injectMembers runs.
  public static MembersInjector<DeliveredViewModel> create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new DeliveredViewModel_MembersInjector(ioDispatcherProvider, mainDispatcherProvider);
  }
}
