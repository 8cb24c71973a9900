/*
 * Lazily creates and then reuses one geofence controller, one repository and one cache per SDK
 * instance, each held in a map keyed by the instance id. Every getter reads its map without a lock
 * and, on a miss, enters a block synchronized on this object's class. Inside, it checks the map
 * again before creating, so two racing callers for the same id share one object. No entry is ever
 * removed, so each object stays for the life of the process.
 */
package com.moengage.geofence.internal

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.geofence.internal.repository.GeofenceRepository
import com.moengage.geofence.internal.repository.local.LocalRepositoryImpl
import com.moengage.geofence.internal.repository.remote.RemoteRepositoryImpl

internal object GeofenceInstanceProvider {

    private val controllers = mutableMapOf<String, GeofenceController>()
    private val repositories = mutableMapOf<String, GeofenceRepository>()
    private val caches = mutableMapOf<String, GeofenceCache>()

    fun getControllerForInstance(sdkInstance: SdkInstance): GeofenceController {
        return controllers[sdkInstance.instanceMeta.instanceId] ?: synchronized(
            GeofenceInstanceProvider::class.java
        ) {
            (controllers[sdkInstance.instanceMeta.instanceId] ?: GeofenceController(sdkInstance))
                .also { controllers[sdkInstance.instanceMeta.instanceId] = it }
        }
    }

    /**
     * The repository pairs a remote source with a local one built on the core data accessor. Only
     * the context from the first call for an id is used, and later calls return the stored
     * repository whatever context they pass.
     */
    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): GeofenceRepository {
        return repositories[sdkInstance.instanceMeta.instanceId] ?: synchronized(
            GeofenceInstanceProvider::class.java
        ) {
            (repositories[sdkInstance.instanceMeta.instanceId] ?: GeofenceRepository(
                RemoteRepositoryImpl(sdkInstance),
                LocalRepositoryImpl(
                    context,
                    CoreInternalHelper.getDataAccessor(context, sdkInstance = sdkInstance),
                    sdkInstance
                ),
                sdkInstance
            )).also { repositories[sdkInstance.instanceMeta.instanceId] = it }
        }
    }

    fun getCacheForInstance(sdkInstance: SdkInstance): GeofenceCache {
        return caches[sdkInstance.instanceMeta.instanceId] ?: synchronized(
            GeofenceInstanceProvider::class.java
        ) {
            (caches[sdkInstance.instanceMeta.instanceId] ?: GeofenceCache())
                .also { caches[sdkInstance.instanceMeta.instanceId] = it }
        }
    }
}
