/*
 * Declares one method that injects dependencies into a given ComboBottomSheetFragment.
 */
package app.velronia.in.countrydelight.modules.delivery_module.view.fragments;

public interface ComboBottomSheetFragment_GeneratedInjector {
  void injectComboBottomSheetFragment(ComboBottomSheetFragment comboBottomSheetFragment);
}
