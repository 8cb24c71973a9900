/*
 * Forwards a Mi push token to the core SDK only when it has changed. processPushToken checks that
 * the SDK is enabled and the device manufacturer matches, then, under a lock, compares the token
 * with the repository's copy: a new token is stored with the "MI_PUSH" service name and registered
 * as an OEM token, while a repeated one is only logged.
 */
package com.moengage.mi.internal

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.PushTokenType
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.MoEUtils

class MiPushController internal constructor(private val sdkInstance: SdkInstance) {

    private val tag = "MiPush_6.2.1_MiPushController"

    private val lock = Any()

    fun processPushToken(context: Context, token: String) {
        // A disabled SDK ends the call before any logging or token handling.
        if (!MiPushInstanceProvider.getRepositoryForInstance(context, sdkInstance).isSdkEnabled()) return

        if ("Xiaomi" != MoEUtils.deviceManufacturer()) {
            sdkInstance.logger.log(2) {
                "$tag passPushToken() : Not a Xiaomi device, rejecting Mi token."
            }
            return
        }

        // Holding the lock makes read, compare and store one step, so two concurrent calls with
        // the same new token cannot both register it.
        synchronized(lock) {
            sdkInstance.logger.log {
                "$tag processPushToken() : Token: $token"
            }
            if (token.isBlank()) return
            val repository = MiPushInstanceProvider.getRepositoryForInstance(context, sdkInstance)

            // Example: with "abc" stored, an incoming "abc" only logs, while "xyz" is stored and
            // registered.
            if (token != repository.getPushToken()) {
                sdkInstance.logger.log {
                    "$tag processPushToken() : Will try to send token to server. Token: $token"
                }
                repository.storePushToken(token)
                repository.storePushService("MI_PUSH")
                CoreInternalHelper.registerPushToken(context, sdkInstance, PushTokenType.OEM_TOKEN)
            } else {
                sdkInstance.logger.log {
                    "$tag processPushToken() : Token already sent to server. Need not resend again."
                }
            }
        }
    }
}
