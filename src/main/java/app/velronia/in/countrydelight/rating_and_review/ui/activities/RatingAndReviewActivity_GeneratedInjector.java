/*
 * Declares one method through which a component injects dependencies into a
 * RatingAndReviewActivity.
 */
package app.velronia.in.countrydelight.rating_and_review.ui.activities;

public interface RatingAndReviewActivity_GeneratedInjector {
  void injectRatingAndReviewActivity(RatingAndReviewActivity ratingAndReviewActivity);
}
