/*
 * Forwards every LocalRepository call unchanged to the injected localRepository, so callers use
 * one type while the storage behind it can be swapped.
 */
package com.moengage.hms.pushkit.internal.repository

/** @suppress */
internal class PushKitRepository(private val localRepository: LocalRepository) : LocalRepository {

    override fun getPushToken(): String? = localRepository.getPushToken()

    override fun storePushToken(token: String) {
        localRepository.storePushToken(token)
    }

    override fun storePushService(serviceName: String) {
        localRepository.storePushService(serviceName)
    }

    override fun isSdkEnabled(): Boolean = localRepository.isSdkEnabled()
}
