// Stand-in for the payment SDK, which no registry here serves: the handler each event carries; the app only holds it.
package in.juspay.hypersdk.data;

public interface JuspayResponseHandler {
}
