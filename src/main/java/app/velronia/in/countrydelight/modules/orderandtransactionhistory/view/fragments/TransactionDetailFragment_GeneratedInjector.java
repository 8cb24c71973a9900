/*
 * Declares the call a component implements to inject TransactionDetailFragment's dependencies.
 */
package app.velronia.in.countrydelight.modules.orderandtransactionhistory.view.fragments;

public interface TransactionDetailFragment_GeneratedInjector {
  void injectTransactionDetailFragment(TransactionDetailFragment transactionDetailFragment);
}
