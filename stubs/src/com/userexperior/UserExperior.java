// Stand-in for the UserExperior SDK, which no registry here serves: only the members the app calls; analytics calls are recorded, nothing is sent or recorded on screen.
package com.userexperior;

import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserExperior {

    /** Each call as a list: its name, then its arguments (maps copied at call time). */
    public static final List<List<Object>> calls = new ArrayList<>();

    private UserExperior() {}

    public static void startRecording(Context context, String appKey) {
        calls.add(Arrays.<Object>asList("startRecording", appKey));
    }

    public static void startScreen(String screenName) {
        calls.add(Arrays.<Object>asList("startScreen", screenName));
    }

    public static void logEvent(String eventName) {
        calls.add(Arrays.<Object>asList("logEvent", eventName));
    }

    public static void logEvent(String eventName, Map<String, ?> properties) {
        calls.add(Arrays.<Object>asList("logEvent", eventName,
                properties == null ? null : new LinkedHashMap<String, Object>(properties)));
    }

    public static void setUserProperties(Map<String, ?> properties) {
        calls.add(Arrays.<Object>asList("setUserProperties",
                properties == null ? null : new LinkedHashMap<String, Object>(properties)));
    }

    public static void startTimer(String timerName) {
        calls.add(Arrays.<Object>asList("startTimer", timerName));
    }

    public static void endTimer(String timerName) {
        calls.add(Arrays.<Object>asList("endTimer", timerName));
    }
}
