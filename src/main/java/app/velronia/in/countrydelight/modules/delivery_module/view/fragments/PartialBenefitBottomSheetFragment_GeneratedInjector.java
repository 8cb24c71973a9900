/*
 * Declares one method, taking a PartialBenefitBottomSheetFragment, that injects that fragment's
 * dependencies.
 */
package app.velronia.in.countrydelight.modules.delivery_module.view.fragments;

public interface PartialBenefitBottomSheetFragment_GeneratedInjector {
  void injectPartialBenefitBottomSheetFragment(
      PartialBenefitBottomSheetFragment partialBenefitBottomSheetFragment);
}
