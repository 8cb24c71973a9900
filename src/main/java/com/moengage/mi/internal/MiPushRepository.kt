/*
 * Routes SDK status and Mi token and service reads and writes through the core helper for one SDK
 * instance.
 */
package com.moengage.mi.internal

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance

class MiPushRepository(
    val context: Context,
    val sdkInstance: SdkInstance
) {

    fun isSdkEnabled(): Boolean = CoreInternalHelper.getSdkStatus(context, sdkInstance).isEnabled

    internal fun storePushToken(pushToken: String) {
        CoreInternalHelper.storePushToken(context, sdkInstance, "mi_push_token", pushToken)
    }

    /**
     * The controller compares incoming tokens with this value to skip re-registration.
     */
    internal fun getPushToken(): String = CoreInternalHelper.getPushTokens(context, sdkInstance).oemToken

    internal fun storePushService(serviceName: String) {
        CoreInternalHelper.storePushService(context, sdkInstance, serviceName)
    }
}
