// Stand-in for Google Analytics v4 (play-services-analytics), whose implementation no registry here serves: the hit builders the app calls; a hit is a plain map of its fields.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class EventBuilder {
        private final Map<String, String> fields = new HashMap<>();

        public EventBuilder() {
            fields.put("hitType", "event");
        }

        public EventBuilder setCategory(String category) {
            fields.put("category", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            fields.put("action", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            fields.put("label", label);
            return this;
        }

        public EventBuilder setValue(long value) {
            fields.put("value", Long.toString(value));
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(fields);
        }
    }

    public static class ScreenViewBuilder {
        public Map<String, String> build() {
            Map<String, String> fields = new HashMap<>();
            fields.put("hitType", "screenview");
            return fields;
        }
    }
}
