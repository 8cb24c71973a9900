// Stand-in for the Singular SDK, which no registry here serves: only the members the app calls; analytics calls are recorded, nothing is sent.
package com.singular.sdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;

public final class Singular {

    /** Each call as a list: its name, then its arguments. */
    public static final List<List<Object>> calls = new ArrayList<>();

    private Singular() {}

    public static boolean event(String name) {
        calls.add(Arrays.<Object>asList("event", name));
        return true;
    }

    public static boolean eventJSON(String name, JSONObject args) {
        calls.add(Arrays.<Object>asList("eventJSON", name, args == null ? null : args.toString()));
        return true;
    }

    public static void setCustomUserId(String customId) {
        calls.add(Arrays.<Object>asList("setCustomUserId", customId));
    }

    public static void setFCMDeviceToken(String fcmDeviceToken) {
        calls.add(Arrays.<Object>asList("setFCMDeviceToken", fcmDeviceToken));
    }
}
