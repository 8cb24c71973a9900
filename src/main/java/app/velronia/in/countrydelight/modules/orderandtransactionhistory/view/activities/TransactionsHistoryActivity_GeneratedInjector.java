/*
 * Declares the call the activity component implements to inject TransactionsHistoryActivity's
 * dependencies.
 */
package app.velronia.in.countrydelight.modules.orderandtransactionhistory.view.activities;

public interface TransactionsHistoryActivity_GeneratedInjector {
  void injectTransactionsHistoryActivity(TransactionsHistoryActivity transactionsHistoryActivity);
}
