/*
 * Combines settings across all SDK instances to decide whether background sync is scheduled and
 * how often it runs.
 */
@file:JvmName("UtilsKt")

package com.moengage.pushamp.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils
import kotlin.math.max

/**
 * Takes the largest interval across instances. For example, 2 hours and 6 hours give 6 hours, and
 * an empty map gives 0.
 */
internal fun getBackgroundSyncInterval(sdkInstances: Map<String, SdkInstance>): Long {
    var syncInterval = 0L
    for (sdkInstance in sdkInstances.values) {
        syncInterval = max(
            syncInterval, sdkInstance.remoteConfig.pushConfig.pushAmpSyncInterval
        )
    }
    return syncInterval
}

/**
 * True only when some instance is enabled and some instance has Push Amp on; these need not be the
 * same instance.
 */
internal fun isFeatureEnabledForAnyInstance(context: Context, sdkInstances: Map<String, SdkInstance>): Boolean {
    return CoreUtils.isAnyInstanceEnabled(context, sdkInstances) && sdkInstances.any {
        it.value.remoteConfig.moduleStatus.isPushAmpEnabled
    }
}
