/*
 * Injection contract that Hilt_BuyVipPlanActivity casts the activity component to, then calls.
 */
package app.velronia.in.countrydelight.experiment.ui.activity;

public interface BuyVipPlanActivity_GeneratedInjector {
  void injectBuyVipPlanActivity(BuyVipPlanActivity buyVipPlanActivity);
}
