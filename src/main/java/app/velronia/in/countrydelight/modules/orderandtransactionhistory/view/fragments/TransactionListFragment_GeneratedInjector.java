/*
 * Declares the call a component implements to inject TransactionListFragment's dependencies.
 */
package app.velronia.in.countrydelight.modules.orderandtransactionhistory.view.fragments;

public interface TransactionListFragment_GeneratedInjector {
  void injectTransactionListFragment(TransactionListFragment transactionListFragment);
}
