/*
 * Nests an abstract method that presents RapidTrackViewModel as a ViewModel, and a key method that
 * returns the constant true.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

import androidx.lifecycle.ViewModel;

public final class RapidTrackViewModel_HiltModules {
    private RapidTrackViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(RapidTrackViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
