/*
 * Routes geofence events from the app and from location services to per-instance controllers,
 * fetched through GeofenceInstanceProvider. App-open work goes to one eligible instance only: the
 * first in the instance map whose repository reports geofence sync enabled. A geofence hit goes to
 * the instance named by the prefix of the triggering fence's request id. Both paths check
 * repository.canSync() before they delegate. Stopping monitoring stores the sync flag as false on
 * a background job, which changes what getGeofenceInstance later picks.
 */
package com.moengage.geofence.internal

import android.content.Context
import android.content.Intent
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance

class GeofenceModuleManager {

    val tag = "Geofence_3.0.1_GeofenceManager"

    /**
     * Suppose two instances exist and only the second has sync enabled. A call for the first
     * instance then returns here without any work.
     */
    fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        val eligibleSdkInstance = getGeofenceInstance(context)
        if (eligibleSdkInstance?.instanceMeta?.instanceId != sdkInstance.instanceMeta.instanceId) {
            return
        }
        val repository = GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance)

        if (!repository.canSync()) return

        GeofenceInstanceProvider.getControllerForInstance(eligibleSdkInstance)
            .onAppOpen(context)
    }

    /**
     * This also creates a controller for any instance that has none yet, only so its
     * removeGeofence can run.
     */
    fun onFencesSynced(context: Context) {
        // Remove the geofences registered for every instance.
        SdkInstanceManager.getAllInstances().values.forEach {
            GeofenceInstanceProvider.getControllerForInstance(it)
                .removeGeofence(context)
        }
    }

    fun onGeofenceHit(context: Context, intent: Intent) {
        try {
            val geofencingEvent = GeofencingEvent.fromIntent(intent) ?: return

            if (geofencingEvent.hasError()) {
                Logger.print {
                    "$tag onGeofenceHit() : Received geofence transition intent with error: " +
                        GeofenceStatusCodes.getStatusCodeString(geofencingEvent.errorCode)
                }
                return
            }

            // The request id is expected to start with the instance id followed by an underscore.
            val triggeringGeofences = geofencingEvent.triggeringGeofences ?: return
            // Only the first triggering fence decides the instance, but the whole intent, with
            // every triggering fence, is passed to that instance's controller.
            val requestId = triggeringGeofences[0].requestId
            // For a request id "abc_7", this gives "abc". If the id has no underscore, indexOf
            // returns -1 and substring throws, and the catch below logs the error.
            val instanceId = requestId.substring(0, requestId.indexOf("_"))
            if (instanceId.isBlank()) return

            val sdkInstance = SdkInstanceManager.getAllInstances().values
                .firstOrNull { it.instanceMeta.instanceId == instanceId } ?: return
            val repository = GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            if (!repository.canSync()) return
            GeofenceInstanceProvider.getControllerForInstance(sdkInstance)
                .onGeofenceHit(context, intent)
        } catch (throwable: Throwable) {
            Logger.print(1, throwable) { "$tag onGeofenceHit() : " }
        }
    }

    fun onStopGeofenceMonitoring(context: Context, sdkInstance: SdkInstance) {
        // The flag is written on the instance's task handler, so a getGeofenceInstance call made
        // right after this method returns may still see sync enabled.
        sdkInstance.taskHandler.execute(Job("GEOFENCE_DISABLE", true) {
            try {
                sdkInstance.logger.log { "$tag onStopGeofenceMonitoring() : " }
                GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                    .storeIsGeofenceSyncEnabled(false)
            } catch (throwable: Throwable) {
                Logger.print(1, throwable) { "$tag onStopGeofenceMonitoring() : " }
            }
        })
    }

    /**
     * The result depends on the iteration order of the instance map, and the first enabled
     * instance wins even if later ones are enabled too. This uses the same class lock as
     * getInstance.
     */
    fun getGeofenceInstance(context: Context): SdkInstance? = synchronized(
        GeofenceModuleManager::class.java
    ) {
        for (entry in SdkInstanceManager.getAllInstances()) {
            val instance = entry.value
            val repository = GeofenceInstanceProvider.getRepositoryForInstance(context, instance)
            if (repository.isGeofenceSyncEnabled()) {
                return instance
            }
        }
        return null
    }

    companion object {
        /**
         * Set on the first getInstance call and never cleared, so all callers share one manager.
         */
        private var instance: GeofenceModuleManager? = null

        fun getInstance(): GeofenceModuleManager {
            return instance ?: synchronized(GeofenceModuleManager::class.java) {
                (instance ?: GeofenceModuleManager()).also { instance = it }
            }
        }
    }
}
