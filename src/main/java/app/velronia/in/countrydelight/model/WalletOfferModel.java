package app.velronia.in.countrydelight.model;

/**
 * One wallet recharge offer as RechargeAdapter shows it: the amount to pay and the cashback it
 * saves (filled from JSON).
 */
public class WalletOfferModel {
    private String pay;
    private String save;

    public String getPay() {
        return pay;
    }

    public String getSave() {
        return save;
    }
}
