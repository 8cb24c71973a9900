/*
 * Declares the one method a component implements to fill the injected fields of a
 * FeedbackBottomSheetFragment.
 */
package app.velronia.in.countrydelight.new_home.ui.fragment;

public interface FeedbackBottomSheetFragment_GeneratedInjector {
  void injectFeedbackBottomSheetFragment(FeedbackBottomSheetFragment feedbackBottomSheetFragment);
}
