/*
 * Sets the IO and main CoroutineDispatchers on an existing AiDietPlanViewModel by delegating to
 * BaseViewModel_MembersInjector. The values come from two Providers stored when create is called.
 * It performs the same two steps that AiDietPlanViewModel_Factory.get runs after construction, so
 * an instance built through newInstance alone can be given its dispatchers here.
 */
package app.velronia.in.countrydelight.modules.ai_diet_plan.viewmodels;

import app.velronia.in.countrydelight.base.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AiDietPlanViewModel_MembersInjector implements MembersInjector<AiDietPlanViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private AiDietPlanViewModel_MembersInjector(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  public static MembersInjector<AiDietPlanViewModel> create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new AiDietPlanViewModel_MembersInjector(ioDispatcherProvider, mainDispatcherProvider);
  }

  @Override
  public void injectMembers(AiDietPlanViewModel instance) {
    // Each call reads both providers afresh; the IO dispatcher is set first, then the main one.
    BaseViewModel_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    BaseViewModel_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
  }
}
