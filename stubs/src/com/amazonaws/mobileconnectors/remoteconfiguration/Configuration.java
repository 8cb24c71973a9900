// Stand-in for the AWS remote-configuration connector (bundled inside the Amazon Pay SDK), which no registry here serves: only the members the vendored Amazon Pay sources call.
package com.amazonaws.mobileconnectors.remoteconfiguration;

import org.json.JSONObject;

public class Configuration {
    private final JSONObject json;

    public Configuration(JSONObject json) {
        this.json = json;
    }

    public JSONObject getAsJsonObject() {
        return json;
    }
}
