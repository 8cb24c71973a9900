// Stand-in for Huawei Mobile Services, which no registry here serves: only the members the vendored MoEngage HMS module calls; HMS is never installed here.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    /** The answer when HMS is not installed on the device. */
    private static final int SERVICE_MISSING = 1;

    private static final HuaweiApiAvailability instance = new HuaweiApiAvailability();

    private HuaweiApiAvailability() {}

    public static HuaweiApiAvailability getInstance() {
        return instance;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
