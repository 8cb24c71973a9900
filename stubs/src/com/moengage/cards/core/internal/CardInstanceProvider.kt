// Stand-in for the MoEngage cards module, which no registry here serves: only the members its vendored sources call.
package com.moengage.cards.core.internal

import android.content.Context
import com.moengage.cards.core.internal.repository.CardRepository
import com.moengage.cards.core.internal.repository.local.LocalRepositoryImpl
import com.moengage.cards.core.internal.repository.remote.ApiManager
import com.moengage.cards.core.internal.repository.remote.RemoteRepositoryImpl
import com.moengage.core.internal.model.SdkInstance

internal object CardInstanceProvider {
    private val repositories = mutableMapOf<String, CardRepository>()
    private val caches = mutableMapOf<String, CardCache>()

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): CardRepository = synchronized(this) {
        repositories.getOrPut(sdkInstance.instanceMeta.instanceId) {
            CardRepository(
                LocalRepositoryImpl(context, sdkInstance),
                RemoteRepositoryImpl(ApiManager(sdkInstance), sdkInstance),
                sdkInstance
            )
        }
    }

    fun getCacheForInstance(sdkInstance: SdkInstance): CardCache = synchronized(this) {
        caches.getOrPut(sdkInstance.instanceMeta.instanceId) { CardCache() }
    }
}
