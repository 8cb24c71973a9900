package app.velronia.in.countrydelight.model;

import java.util.List;

/**
 * Reply of v1/customer/transactions: the transaction count and the transactions themselves.
 */
public class TransactionHistoryModel {
    private int no_of_transaction;
    private List<TransactionModel> transactions;

    public int getNo_of_transaction() {
        return no_of_transaction;
    }

    public List<TransactionModel> getTransactions() {
        return transactions;
    }
}
