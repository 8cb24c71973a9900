// Stand-in for the AWS remote-configuration connector (bundled inside the Amazon Pay SDK), which no registry here serves: only the members the vendored Amazon Pay sources call.
package com.amazonaws.mobileconnectors.remoteconfiguration;

public interface ConfigurationSyncCallback {
    void onConfigurationModified(Configuration configuration);

    void onConfigurationUnmodified(Configuration configuration);

    void onFailure(Exception exception);

    void onThrottle(long throttleTime);
}
