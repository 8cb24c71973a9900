package com.moengage.rtt.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils
import kotlin.math.max

/**
 * Returns true when background sync is enabled for all the SDK instances.
 */
internal fun isBackgroundDataSyncEnabled(sdkInstances: Map<String, SdkInstance>): Boolean {
    // The fold starts at true, so an empty map returns true.
    return sdkInstances.values.fold(
        true,
        { accumulator, sdkInstance -> accumulator && sdkInstance.initConfig.rtt.isBackgroundSyncEnabled })
}

/**
 * Returns the largest sync interval from the remote config of all the SDK instances.
 */
internal fun getBackgroundSyncInterval(sdkInstances: Map<String, SdkInstance>): Long {
    // An empty map returns 0. For intervals 900 and 3600 the result is 3600.
    return sdkInstances.values.fold(
        0L,
        { accumulator, sdkInstance ->
            max(
                accumulator,
                sdkInstance.remoteConfig.rttConfig.syncInterval
            )
        })
}

/**
 * Returns true when atleast one instance is enabled and RTT is enabled in the remote configuration of
 * at least one SDK instance.
 */
internal fun isFeatureEnabledForAnyInstance(
    context: Context,
    sdkInstances: Map<String, SdkInstance>
): Boolean {
    val isAtLeastOneInstanceEnabled = CoreUtils.isAnyInstanceEnabled(context, sdkInstances)
    // Unlike the background-sync check, an empty map gives false here, and a single RTT-enabled
    // instance is enough.
    val isRTTEnabled = sdkInstances.values.fold(
        false,
        { accumulator, sdkInstance ->
            accumulator || sdkInstance.remoteConfig.moduleStatus.isRttEnabled
        })
    return isAtLeastOneInstanceEnabled && isRTTEnabled
}
