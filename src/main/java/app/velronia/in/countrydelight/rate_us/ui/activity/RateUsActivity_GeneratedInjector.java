/*
 * Declares one method through which a component injects dependencies into a RateUsActivity.
 */
package app.velronia.in.countrydelight.rate_us.ui.activity;

public interface RateUsActivity_GeneratedInjector {
  void injectRateUsActivity(RateUsActivity rateUsActivity);
}
