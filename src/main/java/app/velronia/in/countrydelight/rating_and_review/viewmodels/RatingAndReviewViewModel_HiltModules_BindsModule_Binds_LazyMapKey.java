package app.velronia.in.countrydelight.rating_and_review.viewmodels;

public final class RatingAndReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name used as the view model's map key.
  public static String lazyClassKeyName = "app.velronia.in.countrydelight.rating_and_review.viewmodels.RatingAndReviewViewModel";

  /**
   * Keeps RatingAndReviewViewModel referenced by type next to its string key.
   */
  static RatingAndReviewViewModel keepFieldType;
}
