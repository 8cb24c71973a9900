/*
 * Implements LocalRepository on top of CoreInternalHelper, scoping every read and write to the
 * given context and SdkInstance.
 */
package com.moengage.hms.pushkit.internal.repository

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance

/** @suppress */
internal class LocalRepositoryImpl(
    private val context: Context,
    private val sdkInstance: SdkInstance
) : LocalRepository {
    override fun getPushToken(): String? {
        // Only the oemToken field of the stored tokens is returned, and it may be null.
        return CoreInternalHelper.getPushTokens(context, sdkInstance).oemToken
    }

    override fun storePushToken(token: String) {
        // The token is stored under the key "mi_push_token" for this instance.
        CoreInternalHelper.storePushToken(
            context,
            sdkInstance,
            "mi_push_token",
            token,
        )
    }

    override fun storePushService(serviceName: String) {
        return CoreInternalHelper.storePushService(context, sdkInstance, serviceName)
    }

    override fun isSdkEnabled(): Boolean {
        // The answer comes from this instance's stored SDK status, not from any global flag.
        return CoreInternalHelper.getSdkStatus(context, sdkInstance).isEnabled
    }
}
