// Stand-in for the payment SDK, which no registry here serves: the callback the app implements (Java, so Kotlin overrides may take the handler as nullable or not).
package in.juspay.hypersdk.ui;

import in.juspay.hypersdk.data.JuspayResponseHandler;
import org.json.JSONObject;

public interface HyperPaymentsCallback {
    void onEvent(JSONObject event, JuspayResponseHandler handler);
}
