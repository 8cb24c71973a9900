/*
 * Callback interface with a start notification and an end notification that carries a message and
 * an integer code.
 */
package app.velronia.in.countrydelight.offers;

public interface AvailOfferListener {
    void onStarted();

    void onEnded(String message, int code);
}
