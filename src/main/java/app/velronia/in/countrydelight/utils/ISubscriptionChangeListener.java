package app.velronia.in.countrydelight.utils;

/**
 * What a day's product list reports to its screen when a row's quantity or time slot changes;
 * position is the row in the list.
 */
public interface ISubscriptionChangeListener {
    void subscriptionQuantityPlus(int position);

    void subscriptionQuantityMinus(int position);

    void timeSlotChanged(int position, int timeSlot);
}
