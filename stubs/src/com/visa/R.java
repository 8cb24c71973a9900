// Stand-in for the Visa SDK's R class, which no registry here serves: its one id a binding class uses is the app's own id "progress_circular".
package com.visa;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int progress_circular = app.velronia.in.countrydelight.R.id.progress_circular;
    }
}
