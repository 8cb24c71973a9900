/*
 * Injection contract that Hilt_TrialVipActivity casts the activity component to before calling it.
 */
package app.velronia.in.countrydelight.vip_interstitial.ui.activity;

public interface TrialVipActivity_GeneratedInjector {
  void injectTrialVipActivity(TrialVipActivity trialVipInterstitialActivity);
}
