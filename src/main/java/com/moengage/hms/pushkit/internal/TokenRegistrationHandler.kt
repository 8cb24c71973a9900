/*
 * Fetches a Huawei Push Kit token and hands it to every SDK instance that has Push Kit
 * registration enabled. registerForPush runs two cheap checks on the calling thread, then does the
 * blocking work on GlobalResources.executor: it checks HMS availability, reads the app id from
 * AGConnect config, requests the token and passes a non-blank one to processPushToken.
 * processPushToken first notifies the cached token listeners, then each enabled instance's
 * controller. Exceptions in the background task are logged and not rethrown.
 */
package com.moengage.hms.pushkit.internal

import android.content.Context
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.pushbase.internal.notifyTokenAvailable
import com.moengage.pushbase.model.PushService

internal object TokenRegistrationHandler {

    private val tag = "PushKit_4.3.0_TokenRegistrationHandler"

    fun registerForPush(context: Context) {
        // Non-Huawei devices stop here, before any instance is inspected or work is queued.
        if (!isHuaweiDevice()) return

        // This is false for an empty instance map or when no instance enables Push Kit
        // registration.
        if (!shouldRegisterForPush(SdkInstanceManager.getAllInstances())) return

        // The getToken call blocks, so it runs off the caller's thread, and any exception inside
        // is caught below.
        GlobalResources.executor.execute {
            try {
                getEMUIVersion()

                if (!isHuaweiMobileServicesAvailable(context)) return@execute

                // A null or blank app id ends the attempt with a log, because the token request
                // needs it.
                val appId = AGConnectOptionsBuilder().build(context).getString("client/app_id")
                if (appId.isNullOrBlank()) {
                    Logger.print(3) { "$tag registerForPush() : HMS app-id is null" }
                    return@execute
                }

                val token = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
                // A null or blank token is dropped silently, and no listener or controller hears
                // of it.
                if (!token.isNullOrBlank()) {
                    processPushToken(context, token)
                }
            } catch (e: Exception) {
                Logger.print(1, e) { "$tag registerForPush() : " }
            }
        }
    }

    fun processPushToken(context: Context, token: String) {
        // Listeners are notified once per token, whatever each instance's registration flag says.
        notifyTokenAvailable(token, PushService.PUSH_KIT, PushKitCache.tokenListeners)

        SdkInstanceManager.getAllInstances().forEach {
            // The same flag as shouldRegisterForPush decides which instances' controllers receive
            // the token.
            if (it.value.initConfig.push.pushKit.isRegistrationEnabled) {
                val controller = PushKitInstanceProvider.getControllerForInstance(it.value)
                controller.processPushToken(context, token)
            }
        }
    }

    fun shouldRegisterForPush(instances: Map<String, SdkInstance>): Boolean {
        instances.forEach {
            if (it.value.initConfig.push.pushKit.isRegistrationEnabled) {
                return true
            }
        }
        return false
    }

    /**
     * Reads the EMUI build property through reflection and returns an empty string when the class
     * loader is null or any reflective step throws.
     */
    internal fun getEMUIVersion(): String {
        var version: String = ""
        try {
            val classLoader = Object().javaClass.classLoader ?: return version

            val systemPropertyClazz = classLoader.loadClass("android.os.SystemProperties")
            version = systemPropertyClazz.getMethod("get", String::class.java)
                .invoke(systemPropertyClazz, "ro.build.version.emui") as String
            Logger.print { "$tag getEMUIVersion() : Version: $version" }
        } catch (e: Exception) {
            Logger.print(1, e) { "$tag getEMUIVersion() : " }
        }

        return version
    }
}
