/*
 * Declares one method through which a component injects dependencies into a
 * ProductFeedbackSuccessBottomSheet.
 */
package app.velronia.in.countrydelight.rating_and_review.ui.fragments;

public interface ProductFeedbackSuccessBottomSheet_GeneratedInjector {
  void injectProductFeedbackSuccessBottomSheet(
      ProductFeedbackSuccessBottomSheet bottomSheet);
}
