/*
 * Groups two nested modules for RatingAndReviewViewModel: BindsModule exposes it as a ViewModel
 * through an abstract binds method, and KeyModule's provide always returns true.
 */
package app.velronia.in.countrydelight.rating_and_review.viewmodels;

import androidx.lifecycle.ViewModel;

public final class RatingAndReviewViewModel_HiltModules {
  private RatingAndReviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RatingAndReviewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
