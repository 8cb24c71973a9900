// Stand-in for the com.cd.compressor library's R class, which no registry here serves: its one id the app uses is the app's own id "container".
package com.cd.compressor;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int container = app.velronia.in.countrydelight.R.id.container;
    }
}
