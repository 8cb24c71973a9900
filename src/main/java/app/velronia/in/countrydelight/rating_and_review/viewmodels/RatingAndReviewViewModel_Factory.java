/*
 * Creates RatingAndReviewViewModel instances for Dagger in two stages. First the constructor takes
 * a repository, a base repository and the Application; then two coroutine dispatchers are set on
 * the new object through BaseViewModel_MembersInjector. The five providers are fixed when create
 * builds the factory and are read on every get call, so each call yields a fresh view model. The
 * dispatcher step matches what RatingAndReviewViewModel_MembersInjector does.
 */
package app.velronia.in.countrydelight.rating_and_review.viewmodels;

import android.app.Application;

import app.velronia.in.countrydelight.base.repository.BaseRepository;
import app.velronia.in.countrydelight.base.viewmodels.BaseViewModel_MembersInjector;
import app.velronia.in.countrydelight.rating_and_review.data.repository.RatingAndReviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RatingAndReviewViewModel_Factory implements Factory<RatingAndReviewViewModel> {
  private final Provider<RatingAndReviewRepository> repositoryProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private RatingAndReviewViewModel_Factory(
      Provider<RatingAndReviewRepository> repositoryProvider,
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
  public RatingAndReviewViewModel get() {
    // Construction comes first, so anything the view model constructor runs happens before the two
    // dispatchers below are assigned.
    RatingAndReviewViewModel instance = newInstance(repositoryProvider.get(), baseRepositoryProvider.get(), applicationProvider.get());
    // The I/O dispatcher is set before the main one, and both are in place before the instance
    // leaves get, so callers receive it fully injected.
    BaseViewModel_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    BaseViewModel_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
    return instance;
  }

  public static RatingAndReviewViewModel_Factory create(
      Provider<RatingAndReviewRepository> repositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider, Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new RatingAndReviewViewModel_Factory(repositoryProvider, baseRepositoryProvider, applicationProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Only constructs the object: unlike get, it sets no dispatchers, so a caller using it directly
   * has to inject them separately.
   */
  public static RatingAndReviewViewModel newInstance(RatingAndReviewRepository repository,
      BaseRepository baseRepository, Application application) {
    return new RatingAndReviewViewModel(repository, baseRepository, application);
  }
}
