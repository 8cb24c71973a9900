/*
 * Keeps one RttController and one RttRepository per SDK instance, keyed by instance id, and
 * creates each lazily on first request. Both getters first read the map without locking. On a miss
 * they lock on the class object, look again, and create only if the entry is still absent, so
 * concurrent first callers share one object.
 */
package com.moengage.rtt.internal

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.rtt.internal.repository.RttCache
import com.moengage.rtt.internal.repository.RttRepository
import com.moengage.rtt.internal.repository.local.LocalRepositoryImpl
import com.moengage.rtt.internal.repository.remote.ApiManager
import com.moengage.rtt.internal.repository.remote.RemoteRepositoryImpl

/**
 * @suppress
 */
internal object RttInstanceProvider {
    private val rttControllerCache = mutableMapOf<String, RttController>()
    private val rttRepositoryCache = mutableMapOf<String, RttRepository>()

    fun getControllerForInstance(sdkInstance: SdkInstance): RttController {
        return rttControllerCache[sdkInstance.instanceMeta.instanceId] ?: synchronized(
            RttInstanceProvider::class.java
        ) {
            val controller = rttControllerCache[sdkInstance.instanceMeta.instanceId]
                ?: RttController(sdkInstance)
            // The put runs on both branches, which rewrites an existing entry with the same
            // object.
            rttControllerCache[sdkInstance.instanceMeta.instanceId] = controller
            return controller
        }
    }

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): RttRepository {
        return rttRepositoryCache[sdkInstance.instanceMeta.instanceId] ?: synchronized(
            RttInstanceProvider::class.java
        ) {
            // The repository keeps the context and data accessor from the first call for this
            // instance id. The context passed in later calls is not used.
            val repository = rttRepositoryCache[sdkInstance.instanceMeta.instanceId]
                ?: RttRepository(
                    RemoteRepositoryImpl(sdkInstance, ApiManager(sdkInstance)),
                    LocalRepositoryImpl(
                        context,
                        CoreInternalHelper.getDataAccessor(context, sdkInstance),
                        sdkInstance
                    ),
                    RttCache(),
                    sdkInstance
                )
            rttRepositoryCache[sdkInstance.instanceMeta.instanceId] = repository
            return repository
        }
    }
}
