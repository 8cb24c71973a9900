// Stand-in for Huawei Mobile Services push, which no registry here serves: only the members the vendored MoEngage HMS module calls; there are no Huawei services here, so no token is issued.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private HmsInstanceId() {}

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        return null;
    }
}
