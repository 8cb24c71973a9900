/*
 * Groups two nested holders: an abstract method that exposes RapidSummaryViewModel as a ViewModel,
 * and a key method that always returns true.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

import androidx.lifecycle.ViewModel;

public final class RapidSummaryViewModel_HiltModules {
    private RapidSummaryViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(RapidSummaryViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
