/*
 * Receives GetWalletTask results: onTaskStart first, then either the balance, subscription count
 * and flags, or a failure message.
 */
package app.velronia.in.countrydelight.new_home.network_calls;

public interface WalletTaskListener {

    void onTaskStart();

    void onTaskSuccess(float balance, int no_subscription,
                       boolean has_profile, boolean ask_rating, boolean has_subscription);

    void onTaskFailure(String error);
}
