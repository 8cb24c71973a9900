// Stand-in for Google Analytics v4 (play-services-analytics), whose implementation no registry here serves: only the members the app calls; hits are recorded, nothing is sent.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final String trackingId;
    private String screenName;

    /** Each hit sent, with the screen name set at the time under "screenName". */
    public final List<Map<String, String>> hits = new ArrayList<>();

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        if (screenName != null) hit.put("screenName", screenName);
        hits.add(hit);
    }
}
