// Stand-in for the AWS remote-configuration connector (bundled inside the Amazon Pay SDK), which no registry here serves: the configuration server is not here, so every sync reports a failure.
package com.amazonaws.mobileconnectors.remoteconfiguration;

public class ConfigurationClient {
    private final String appConfigId;

    public ConfigurationClient(String appConfigId) {
        this.appConfigId = appConfigId;
    }

    public void sync(ConfigurationSyncCallback callback) {
        callback.onFailure(new IllegalStateException("no remote configuration server here for " + appConfigId));
    }
}
