/*
 * Declares one method, taking an OzonisationChargesBottomSheetFragment, that injects that
 * fragment's dependencies.
 */
package app.velronia.in.countrydelight.modules.delivery_module.view.fragments;

public interface OzonisationChargesBottomSheetFragment_GeneratedInjector {
  void injectOzonisationChargesBottomSheetFragment(
      OzonisationChargesBottomSheetFragment ozonisationChargesBottomSheetFragment);
}
