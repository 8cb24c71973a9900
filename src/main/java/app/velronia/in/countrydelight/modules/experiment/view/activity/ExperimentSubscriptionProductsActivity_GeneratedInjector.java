/*
 * Injection contract that Hilt_ExperimentSubscriptionProductsActivity casts the activity component
 * to before calling it.
 */
package app.velronia.in.countrydelight.modules.experiment.view.activity;

public interface ExperimentSubscriptionProductsActivity_GeneratedInjector {
  void injectExperimentSubscriptionProductsActivity(
      ExperimentSubscriptionProductsActivity experimentSubscriptionProductsActivity);
}
