// Stand-in for Huawei AppGallery Connect, which no registry here serves: the app has no agconnect-services configuration here, so every value is absent.
package com.huawei.agconnect;

public class AGConnectOptions {
    AGConnectOptions() {}

    public String getString(String path) {
        return null;
    }
}
