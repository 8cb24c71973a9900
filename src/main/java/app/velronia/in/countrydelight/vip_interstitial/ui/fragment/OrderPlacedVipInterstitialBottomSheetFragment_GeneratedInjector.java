/*
 * Contract whose single method injects members into OrderPlacedVipInterstitialBottomSheetFragment.
 */
package app.velronia.in.countrydelight.vip_interstitial.ui.fragment;

public interface OrderPlacedVipInterstitialBottomSheetFragment_GeneratedInjector {
  void injectOrderPlacedVipInterstitialBottomSheetFragment(
      OrderPlacedVipInterstitialBottomSheetFragment orderPlacedVipInterstitialBottomSheetFragment);
}
