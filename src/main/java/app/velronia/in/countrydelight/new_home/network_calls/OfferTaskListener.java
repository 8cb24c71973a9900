/*
 * Callbacks for an offer request: a start notice, a failure, and two completion forms, one
 * carrying a message.
 */
package app.velronia.in.countrydelight.new_home.network_calls;

public interface OfferTaskListener {
    void onOfferTaskStart();

    void onOfferTaskFailure();

    void onOfferTaskCompleted();

    void onOfferTaskCompleteWithMessage(String message);
}
