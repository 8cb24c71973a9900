/*
 * Declares the one method a component implements to fill the injected fields of a
 * NewOrderConfirmationActivity.
 */
package app.velronia.in.countrydelight.order_confirm.ui.activity;

public interface NewOrderConfirmationActivity_GeneratedInjector {
  void injectNewOrderConfirmationActivity(NewOrderConfirmationActivity newOrderConfirmationActivity);
}
