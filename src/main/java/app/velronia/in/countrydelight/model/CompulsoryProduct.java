/*
 * Holds one product's data, all of it fixed at construction. There are no setters, so a
 * CompulsoryProduct cannot be changed after it is built, and a different value means a new object.
 * Prices and the delivery charge are stored as doubles, and startDate is kept as a plain string.
 */
package app.velronia.in.countrydelight.model;

public class CompulsoryProduct {
    private int id;
    private int offerId;
    private String name;
    private String image;
    private double price;
    private double offerPrice;
    private boolean isSubscription;
    private boolean isPrepaid;
    private String startDate;
    private double deliveryCharge;
    private boolean isNotOneTime;
    private int quantity;

    /**
     * The parameter order differs from the field order: startDate and deliveryCharge come before
     * the three flags, and quantity comes last. Because the flags are isSubscription, isPrepaid,
     * isNotOneTime, three adjacent booleans can be swapped silently at a call site.
     */
    public CompulsoryProduct(int id, int offerId, String name, String image, double price,double offerPrice, String startDate,
                             double deliveryCharge, boolean isSubscription, boolean isPrepaid, boolean isNotOneTime, int quantity) {
        this.id = id;
        this.offerId = offerId;
        this.name = name;
        this.image = image;
        this.price = price;
        this.offerPrice = offerPrice;
        this.startDate = startDate;
        this.deliveryCharge = deliveryCharge;
        this.isSubscription = isSubscription;
        this.isPrepaid = isPrepaid;
        this.isNotOneTime = isNotOneTime;
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getId() {
        return id;
    }

    public int getOfferId() {
        return offerId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public double getPrice() {
        return price;
    }

    public double getOfferPrice() {
        return offerPrice;
    }

    public String getStartDate() {
        return startDate;
    }

    public double getDeliveryCharge() {
        return deliveryCharge;
    }

    public boolean isSubscription() {
        return isSubscription;
    }

    public boolean isPrepaid() {
        return isPrepaid;
    }

    public boolean isNotOneTime() {
        return isNotOneTime;
    }
}
