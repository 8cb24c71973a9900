/*
 * Exposes KeyModule's constant true as a Boolean through one shared factory object that holds no
 * state.
 */
package app.velronia.in.countrydelight.rating_and_review.viewmodels;

import dagger.internal.Factory;

public final class RatingAndReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RatingAndReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, so the single instance is created lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RatingAndReviewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RatingAndReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RatingAndReviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
