/*
 * Sets the I/O and main coroutine dispatchers on an already built RatingAndReviewViewModel by
 * delegating to BaseViewModel_MembersInjector. Each dispatcher is read from its provider at
 * injection time. The two providers are fixed when create builds the injector.
 */
package app.velronia.in.countrydelight.rating_and_review.viewmodels;

import app.velronia.in.countrydelight.base.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RatingAndReviewViewModel_MembersInjector implements MembersInjector<RatingAndReviewViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private RatingAndReviewViewModel_MembersInjector(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public void injectMembers(RatingAndReviewViewModel instance) {
    BaseViewModel_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    BaseViewModel_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
  }

  public static MembersInjector<RatingAndReviewViewModel> create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new RatingAndReviewViewModel_MembersInjector(ioDispatcherProvider, mainDispatcherProvider);
  }
}
