// Stand-in for the Amazon Pay SDK, which no registry here serves: only the members its vendored sources call.
package com.amazon.android.apay.commonlibrary.interfaces.model;

public class AmazonPayAuthorizationRequest {
    private final String clientId;
    private final String codeChallenge;

    public AmazonPayAuthorizationRequest(String clientId, String codeChallenge) {
        this.clientId = clientId;
        this.codeChallenge = codeChallenge;
    }

    public String getClientId() {
        return clientId;
    }
}
