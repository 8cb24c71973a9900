// Stand-in for Huawei AppGallery Connect, which no registry here serves: only the members the vendored MoEngage HMS module calls.
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectOptionsBuilder {
    public AGConnectOptions build(Context context) {
        return new AGConnectOptions();
    }
}
