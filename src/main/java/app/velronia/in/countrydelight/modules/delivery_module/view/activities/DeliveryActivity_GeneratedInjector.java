/*
 * Declares one method that injects dependencies into a given DeliveryActivity.
 */
package app.velronia.in.countrydelight.modules.delivery_module.view.activities;

public interface DeliveryActivity_GeneratedInjector {
  void injectDeliveryActivity(DeliveryActivity deliveryActivity);
}
