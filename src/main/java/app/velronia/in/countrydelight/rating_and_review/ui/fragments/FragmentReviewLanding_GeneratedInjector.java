/*
 * Declares one method through which a component injects dependencies into a FragmentReviewLanding.
 */
package app.velronia.in.countrydelight.rating_and_review.ui.fragments;

public interface FragmentReviewLanding_GeneratedInjector {
  void injectFragmentReviewLanding(FragmentReviewLanding FragmentReviewLanding);
}
