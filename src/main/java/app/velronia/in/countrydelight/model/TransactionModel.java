package app.velronia.in.countrydelight.model;

/**
 * One row of the customer's transaction history (v1/customer/transactions). date is read as
 * dd-MM-yyyy by TransactionAdapter; a negative amount is a debit.
 */
public class TransactionModel {
    private double amount;
    private String trans_type;
    private String status;
    private String date;

    public double getAmount() {
        return amount;
    }

    public String getTrans_type() {
        return trans_type;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }
}
