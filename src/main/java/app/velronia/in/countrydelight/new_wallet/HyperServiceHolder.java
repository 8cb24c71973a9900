package app.velronia.in.countrydelight.new_wallet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;

import app.velronia.in.countrydelight.CountryDelightApplication;
import in.juspay.hypersdk.data.JuspayResponseHandler;
import in.juspay.hypersdk.ui.HyperPaymentsCallback;
import in.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter;
import in.juspay.services.HyperServices;

/**
 * Holds one payment SDK session (HyperServices) for a screen: starts it once, sends it requests,
 * and passes its events on to the screen's callback. Events that arrive while no callback is set
 * wait in a queue and are handed over, in order, when one is set.
 */
public class HyperServiceHolder {

    /**
     * The kind of SDK event a QueuedEvents entry holds.
     */
    public enum EventsType {
        ON_EVENT
    }

    private static final String SERVICE = "in.juspay.hyperapi";
    private static final String CLIENT_ID = "merchantId_android";

    private final HyperServices hyperServices;
    private final Queue<QueuedEvents> queuedEvents = new LinkedList<>();
    @Nullable
    private HyperPaymentsCallback callback;
    private boolean initiated = false;

    private final HyperPaymentsCallbackAdapter sdkCallback = new HyperPaymentsCallbackAdapter() {
        @Override
        public void onEvent(JSONObject event, JuspayResponseHandler handler) {
            if (callback != null) {
                callback.onEvent(event, handler);
            } else {
                QueuedEvents queued = new QueuedEvents();
                queued.setEventType(EventsType.ON_EVENT);
                queued.setEvent(event);
                queued.setHandler(handler);
                queuedEvents.add(queued);
            }
        }
    };

    public HyperServiceHolder(@NonNull FragmentActivity activity) {
        hyperServices = new HyperServices(activity);
    }

    public HyperServices getHyperServices() {
        return hyperServices;
    }

    public boolean isInitiated() {
        return initiated;
    }

    /**
     * Sets who hears the SDK's events, and hands it whatever arrived before.
     */
    public void setCallback(@Nullable HyperPaymentsCallback callback) {
        this.callback = callback;
        if (callback == null) return;
        while (!queuedEvents.isEmpty()) {
            QueuedEvents queued = queuedEvents.poll();
            if (queued.getEventType() == EventsType.ON_EVENT) {
                callback.onEvent(queued.getEvent(), queued.getHandler());
            }
        }
    }

    /**
     * Starts the SDK session; the SDK answers with an "initiate_result" event. Does nothing when
     * the session is already started.
     */
    public void initiate() {
        if (initiated) return;
        JSONObject payload = new JSONObject();
        JSONObject initiatePayload = new JSONObject();
        try {
            payload.put("action", "initiate");
            payload.put("clientId", CLIENT_ID);
            payload.put("customerId",
                    CountryDelightApplication.getAppInstance().getAppSettings().getCustomerId());
            payload.put("environment", "prod");
            initiatePayload.put("requestId", UUID.randomUUID().toString());
            initiatePayload.put("service", SERVICE);
            initiatePayload.put("payload", payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        hyperServices.initiate(initiatePayload, sdkCallback);
        initiated = true;
    }

    /**
     * Sends one request to the SDK, starting the session first if needed; the answer comes as a
     * "process_result" event.
     */
    public void process(@NonNull JSONObject processPayload) {
        if (!initiated) initiate();
        hyperServices.process(processPayload);
    }

    /**
     * Asks the SDK which UPI apps are on the device. The answer is an "upiTxn" process_result
     * whose payload holds availableApps.
     */
    public void processJsonUpiApps() {
        JSONObject payload = new JSONObject();
        JSONObject processPayload = new JSONObject();
        try {
            payload.put("action", "upiTxn");
            payload.put("getAvailableApps", true);
            payload.put("showLoader", false);
            processPayload.put("requestId", UUID.randomUUID().toString());
            processPayload.put("service", SERVICE);
            processPayload.put("payload", payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        process(processPayload);
    }
}
