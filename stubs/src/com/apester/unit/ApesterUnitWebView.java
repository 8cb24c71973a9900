// Stand-in for the Apester unit SDK, which no registry here serves: the view the layouts hold; no unit can be loaded here, so it stays empty.
// The story screen's calls are kept (the unit token, its link handler and callbacks); since no unit plays, only a link tapped in it
// (tapLink, which a test calls as the user's tap) reaches the handler.
package com.apester.unit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class ApesterUnitWebView extends FrameLayout {

    /** Answers whether the app handled a link the unit opened. */
    public interface GlobalUrlHandler {
        boolean onUrl(String url);
    }

    /** A unit event (e.g. "finished_interaction") with its data. */
    public interface TapEventCallback {
        void onEvent(String data);
    }

    private String token;
    private GlobalUrlHandler globalUrlHandler;
    private Runnable fullscreenOffCallback;
    private final Map<String, TapEventCallback> tapEvents = new HashMap<>();

    public ApesterUnitWebView(Context context) {
        super(context);
    }

    public ApesterUnitWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setGlobalUrlHandler(GlobalUrlHandler handler) {
        this.globalUrlHandler = handler;
    }

    public void setFullscreenOffCallback(Runnable callback) {
        this.fullscreenOffCallback = callback;
    }

    public void tapEvent(String eventName, TapEventCallback callback) {
        tapEvents.put(eventName, callback);
    }

    public String getToken() {
        return token;
    }

    /** A link tapped in the unit: handed to the app's handler; returns whether the app took it. */
    public boolean tapLink(String url) {
        return globalUrlHandler != null && globalUrlHandler.onUrl(url);
    }

    /** No unit plays here, so there is nothing to restart. */
    public void restartUnit() {
    }
}
