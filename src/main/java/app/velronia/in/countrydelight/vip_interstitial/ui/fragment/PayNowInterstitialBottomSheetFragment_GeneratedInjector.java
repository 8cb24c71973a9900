/*
 * Contract whose single method injects members into PayNowInterstitialBottomSheetFragment.
 */
package app.velronia.in.countrydelight.vip_interstitial.ui.fragment;

public interface PayNowInterstitialBottomSheetFragment_GeneratedInjector {
  void injectPayNowInterstitialBottomSheetFragment(
      PayNowInterstitialBottomSheetFragment payNowInterstitialBottomSheetFragment);
}
