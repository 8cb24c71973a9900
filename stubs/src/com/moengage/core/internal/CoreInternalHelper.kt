// Stand-in for the MoEngage core SDK, which no registry here serves: only the members the vendored MoEngage modules call.
package com.moengage.core.internal

import android.content.Context
import com.moengage.core.internal.model.PushTokenType
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.DataAccessor
import com.moengage.core.internal.storage.DbAdapter
import com.moengage.core.internal.storage.Preference

/** Per-instance storage in shared preferences; the SDK counts as disabled, as no core is here. */
object CoreInternalHelper {

    class SdkStatus(val isEnabled: Boolean)

    class PushTokens(val oemToken: String)

    private fun prefs(context: Context, sdkInstance: SdkInstance) =
        context.getSharedPreferences("moe_stand_in_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE)

    fun getDataAccessor(context: Context, sdkInstance: SdkInstance): DataAccessor =
        DataAccessor(Preference(prefs(context, sdkInstance)), DbAdapter())

    fun getSdkStatus(context: Context, sdkInstance: SdkInstance): SdkStatus = SdkStatus(false)

    fun storePushToken(context: Context, sdkInstance: SdkInstance, key: String, token: String) {
        prefs(context, sdkInstance).edit().putString("oem_token", token).apply()
    }

    fun getPushTokens(context: Context, sdkInstance: SdkInstance): PushTokens =
        PushTokens(prefs(context, sdkInstance).getString("oem_token", "") ?: "")

    fun storePushService(context: Context, sdkInstance: SdkInstance, serviceName: String) {
        prefs(context, sdkInstance).edit().putString("push_service", serviceName).apply()
    }

    fun registerPushToken(context: Context, sdkInstance: SdkInstance, tokenType: PushTokenType) {}
}
