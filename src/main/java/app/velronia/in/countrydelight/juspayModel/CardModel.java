package app.velronia.in.countrydelight.juspayModel;

/**
 * A saved card from the order-id reply: shown by number and brand, paid with or deleted by token.
 */
public class CardModel {
    private String cardNumber;
    private String cardBrand;
    private String cardToken;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public String getCardToken() {
        return cardToken;
    }
}
