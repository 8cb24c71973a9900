// Stand-in for the Amazon Pay SDK, which no registry here serves: only the members its vendored sources call.
package com.amazon.android.apay.commonlibrary.interfaces.model;

import java.util.Map;

public class AmazonPayTransactionRequest {
    private final String url;
    private final Map<String, Object> data;

    public AmazonPayTransactionRequest(String url, Map<String, Object> data) {
        this.url = url;
        this.data = data;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
