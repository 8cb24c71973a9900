/*
 * Provides the two device checks that registerForPush uses to decide whether Push Kit registration
 * can proceed.
 */
package com.moengage.hms.pushkit.internal

import android.content.Context
import com.huawei.hms.api.HuaweiApiAvailability
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.utils.MoEUtils

private val TAG = "PushKit_4.3.0_Utils"

internal fun isHuaweiMobileServicesAvailable(context: Context): Boolean {
    // Starting at -1 means an exception from the availability call makes the function return
    // false.
    var code = -1
    try {
        code = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context)
    } catch (e: Exception) {
        Logger.print(1, e) { "$TAG isHuaweiMobileServicesAvailable() : " }
    }

    Logger.print { "$TAG isHuaweiMobileServicesAvailable() : Response Code: $code" }
    // services usable when available (0) or when only an update is required (2)
    return code == 0 || code == 2
}

internal fun isHuaweiDevice(): Boolean {
    // This is an exact, case-sensitive comparison, so any other spelling of the manufacturer
    // counts as non-Huawei.
    return MoEUtils.deviceManufacturer() == "HUAWEI"
}
