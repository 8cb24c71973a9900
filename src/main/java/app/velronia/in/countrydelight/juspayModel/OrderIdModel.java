package app.velronia.in.countrydelight.juspayModel;

import java.util.List;

/**
 * Reply of v1/customer/payment/orderId: the payment order and what the payment SDK is started
 * with, plus the customer's saved cards.
 */
public class OrderIdModel {
    private String orderId;
    private String merchantId;
    private String custId;
    private String clientAuthToken;
    private List<CardModel> cardsList;

    public String getOrderId() {
        return orderId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getCustId() {
        return custId;
    }

    public String getClientAuthToken() {
        return clientAuthToken;
    }

    public List<CardModel> getCardsList() {
        return cardsList;
    }
}
