/*
 * Storage contract for the push token, the push service name and the SDK enabled state.
 */
package com.moengage.hms.pushkit.internal.repository

internal interface LocalRepository {
    fun getPushToken(): String?

    fun storePushToken(token: String)

    fun storePushService(serviceName: String)

    fun isSdkEnabled(): Boolean

}
