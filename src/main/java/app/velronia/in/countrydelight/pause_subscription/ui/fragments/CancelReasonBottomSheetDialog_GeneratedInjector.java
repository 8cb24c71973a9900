/*
 * Declares the one method a component implements to fill the injected fields of a
 * CancelReasonBottomSheetDialog.
 */
package app.velronia.in.countrydelight.pause_subscription.ui.fragments;

public interface CancelReasonBottomSheetDialog_GeneratedInjector {
  void injectCancelReasonBottomSheetDialog(CancelReasonBottomSheetDialog cancelReasonBottomSheetDialog);
}
