/*
 * Builds AiDietPlanViewModel instances for Dagger in two stages. First the repository, base
 * repository and Application go to the constructor. Then the IO and main CoroutineDispatchers are
 * set on the result through BaseViewModel_MembersInjector. All five dependencies arrive as
 * Providers kept in final fields, and they are read only when get() runs. As a result, each call
 * asks every provider again and returns a new view model.
 */
package app.velronia.in.countrydelight.modules.ai_diet_plan.viewmodels;

import android.app.Application;

import app.velronia.in.countrydelight.base.repository.BaseRepository;
import app.velronia.in.countrydelight.base.viewmodels.BaseViewModel_MembersInjector;
import app.velronia.in.countrydelight.modules.ai_diet_plan.repository.AiDietPlanRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AiDietPlanViewModel_Factory implements Factory<AiDietPlanViewModel> {
  private final Provider<AiDietPlanRepository> repositoryProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private AiDietPlanViewModel_Factory(Provider<AiDietPlanRepository> repositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider, Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public AiDietPlanViewModel get() {
    // newInstance passes only these three values, so a caller that uses it directly gets no
    // dispatchers from this factory. That caller must set them itself, for example through
    // AiDietPlanViewModel_MembersInjector.injectMembers.
    AiDietPlanViewModel instance = newInstance(repositoryProvider.get(), baseRepositoryProvider.get(), applicationProvider.get());
    // The dispatcher setters need an object that already exists, so they come after construction;
    // the IO dispatcher is set before the main one.
    BaseViewModel_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    BaseViewModel_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
    return instance;
  }

  /**
   * Takes the same five providers, in the same order, that the constructor stores.
   */
  public static AiDietPlanViewModel_Factory create(
      Provider<AiDietPlanRepository> repositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider, Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new AiDietPlanViewModel_Factory(repositoryProvider, baseRepositoryProvider, applicationProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static AiDietPlanViewModel newInstance(AiDietPlanRepository repository,
      BaseRepository baseRepository, Application application) {
    return new AiDietPlanViewModel(repository, baseRepository, application);
  }
}
