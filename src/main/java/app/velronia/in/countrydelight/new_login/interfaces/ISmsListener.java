package app.velronia.in.countrydelight.new_login.interfaces;

/**
 * Receives the one-time code that SMSRetriever cuts out of a retrieved SMS. The code may be null
 * when the message is shorter than expected; the OTP screens set it into their pin field as it is.
 */
public interface ISmsListener {
    void smsReceived(String message);
}
