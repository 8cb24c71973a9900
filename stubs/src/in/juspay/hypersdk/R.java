// Stand-in for the payment SDK's R class, which no registry here serves: its one id a binding class uses is the app's own id "error_container".
package in.juspay.hypersdk;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int error_container = app.velronia.in.countrydelight.R.id.error_container;
    }
}
