/*
 * Saves and registers an HMS push token for one SDK instance. processPushToken first drops the
 * token if the instance's repository reports the SDK as disabled, if the token is blank, or if the
 * manufacturer string is not exactly "HUAWEI". Then, under a lock on `any`, it compares the token
 * with the stored one. Only when they differ does it store the token, record the push service as
 * "HMS_PUSH" and ask the core to register it as an OEM token.
 */
package com.moengage.hms.pushkit.internal

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.PushTokenType
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.MoEUtils

/**
 * @suppress
 * Controller for responsible for handling all processes related to push notifications. It executes
 * tasks such as storing and syncing push token.
 */
internal class PushKitController internal constructor(private val sdkInstance: SdkInstance) {
    /**
     * Lock object for the compare-and-store below; with PushKitInstanceProvider caching one
     * controller per instance id, calls for the same instance share it.
     */
    internal val any = Any()
    private val tag = "PushKit_4.3.0_PushKitController"

    /**
     * Process a push token received from the HMS Core and registers it against MoEngage platform.
     */
    fun processPushToken(context: Context, token: String) {
        if (!PushKitInstanceProvider.getRepositoryForInstance(context, sdkInstance).isSdkEnabled() || token.isBlank()) {
            return
        }

        if ("HUAWEI" != MoEUtils.deviceManufacturer()) {
            sdkInstance.logger.log(2) {
                "$tag processPushToken() : Not a Huawei device, rejecting."
            }

            return
        }

        // Reading, comparing and storing under one lock keeps two concurrent calls with the same
        // new token from both seeing a change and registering twice.
        synchronized(any) {
            if (token.isBlank()) {
                return
            }
            sdkInstance.logger.log {
                "$tag processPushToken() : Token: $token"
            }

            val repository = PushKitInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val currentToken = repository.getPushToken()
            val updateToken = token != currentToken

            sdkInstance.logger.log {
                "$tag processPushToken() : Token Update Required: $updateToken \n " +
                    "Current Token: $token \n Saved Token: $currentToken"
            }

            // For example, with "abc" saved, an incoming "abc" does nothing, while "xyz" is stored
            // and registered.
            if (updateToken) {
                repository.storePushToken(token)
                repository.storePushService("HMS_PUSH")
                CoreInternalHelper.registerPushToken(
                    context, sdkInstance, PushTokenType.OEM_TOKEN
                )
            }
        }
    }
}
