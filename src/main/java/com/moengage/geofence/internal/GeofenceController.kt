/*
 * Keeps device geofences in step with geofence campaigns for one SDK instance, through the Play
 * services location APIs. On app open, if permission holds and the sync window allows, it reads
 * the last known location and fetches campaigns in a background job. It then replaces the
 * previously registered fences with new ones and stores the fence info. When a transition
 * broadcast arrives, it notifies listeners, maps each triggering fence back to a campaign through
 * the stored identifiers, tracks an event and records the hit. hasSynced is shared between the
 * background job, which sets it, and onAppOpen, which reads it.
 */
package com.moengage.geofence.internal

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.moengage.core.LogLevel
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.global.GlobalState
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.accountMetaForInstance
import com.moengage.core.internal.utils.currentMillis
import com.moengage.core.model.GeoLocation
import com.moengage.geofence.internal.model.GeoCampaign
import com.moengage.geofence.model.GeofenceData

internal class GeofenceController constructor(private val sdkInstance: SdkInstance) {

    private val tag = "Geofence_3.0.1_GeofenceController"
    /**
     * Kept only in memory, so the first onAppOpen in a new process always syncs, whatever the
     * stored last sync time.
     */
    private var hasSynced = false

    fun setGeofence(context: Context, geoCampaigns: List<GeoCampaign>) {
        try {
            // An empty list returns before removeGeofence, so fences registered earlier stay
            // active.
            if (geoCampaigns.isEmpty()) {
                return
            }
            val geofencesList = fencesFromCampaign(geoCampaigns)

            // Called before storeFencesInfo runs in fetchAndUpdateFences, so the stored ids read
            // here are those of the previous sync, which is what removal needs.
            removeGeofence(context)

            // Request code 0 with the same intent reuses one PendingIntent, and
            // FLAG_UPDATE_CURRENT refreshes it. From Android 12 a mutability flag is required, and
            // a mutable intent lets Play services add the event extras.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, Intent(context, GeoFenceBroadcastReceiver::class.java), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
            val geofenceRequest = GeofencingRequest.Builder().apply {
                addGeofences(geofencesList)
                // If the device is already inside a fence when it is added, an enter or dwell
                // transition fires at once.
                setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER or GeofencingRequest.INITIAL_TRIGGER_DWELL)
            }
            val geofencingClient = LocationServices.getGeofencingClient(context)
            // Registration is asynchronous, and a failure is only logged. Exceptions thrown while
            // building the request are caught by the outer try.
            geofencingClient.addGeofences(geofenceRequest.build(), pendingIntent).addOnSuccessListener {
                sdkInstance.logger.log {
                    "$tag setGeofence() : Fences set"
                }
            }.addOnFailureListener {
                sdkInstance.logger.log {
                    "$tag setGeofence() : Fences could not be set"
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, e) {
                "$tag setGeofence() : "
            }
        }
    }

    fun removeGeofence(context: Context) {
        val storedGeofenceIds = GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance).getStoredGeoIds()
        if (storedGeofenceIds.isEmpty()) return
        val geofencingClient = LocationServices.getGeofencingClient(context)
        // The returned task is not observed, so a failed removal goes unnoticed.
        geofencingClient.removeGeofences(storedGeofenceIds)
    }

    /**
     * Builds one circular fence per campaign, keeping the campaign order. A value of -1 for
     * loitering delay or responsiveness leaves the builder default in place.
     */
    private fun fencesFromCampaign(geoCampaigns: List<GeoCampaign>): MutableList<Geofence> {
        val geofences = mutableListOf<Geofence>()
        geoCampaigns.forEach {
            val geofenceBuilder = Geofence.Builder().apply {
                setCircularRegion(it.location.latitude, it.location.longitude, it.radius)
                setRequestId(it.requestId)
                setTransitionTypes(it.transitionType)
            }
            geofenceBuilder.setExpirationDuration(it.expiryDuration) //milliseconds
            if (it.loiteringDelay != -1) {
                geofenceBuilder.setLoiteringDelay(it.loiteringDelay)
            }
            if (it.responsiveness != -1) {
                geofenceBuilder.setNotificationResponsiveness(it.responsiveness)
            }
            geofences.add(geofenceBuilder.build())
        }

        return geofences
    }

    fun onAppOpen(context: Context) {
        sdkInstance.logger.log {
            "$tag onAppOpen() : "
        }

        // Without location permission nothing is fetched and no fence changes.
        if (!Evaluator().hasPermissionForSettingFences(context)) {
            return
        }

        val repository = GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance)

        // Fences are re-synced at most once every 15 minutes after the first sync.
        if (hasSynced && (repository.getLastSyncTime() + 900000L) > currentMillis()) {
            return
        }

        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        // lastLocation can complete with a null result when no fix is cached. The request then
        // falls back to latitude and longitude 0.0.
        fusedLocationProviderClient.lastLocation.addOnCompleteListener {
            try {
                sdkInstance.logger.log {
                    "$tag onAppOpen() : Location fetch complete"
                }
                val location = it.result?.let { loc ->
                    GeoLocation(loc.latitude, loc.longitude)
                } ?: GeoLocation(0.0, 0.0)
                sdkInstance.logger.log {
                    "$tag onAppOpen() : Location: $location"
                }
                // The network fetch is handed off to the task handler, so this listener only reads
                // the location.
                fetchAndUpdateFences(context, location)
            } catch (t: Throwable) {
                sdkInstance.logger.log(LogLevel.ERROR, t) {
                    "$tag onAppOpen() : "
                }
            }
        }
    }

    fun onGeofenceHit(context: Context, intent: Intent) {
        try {
            sdkInstance.logger.log {
                "$tag onGeofenceHit() : "
            }
            // Listeners get every broadcast, including ones that are dropped further down because
            // the event is unparsable or has an unknown transition.
            val data = GeofenceData(accountMetaForInstance(sdkInstance), intent)
            GeofenceInstanceProvider.getCacheForInstance(sdkInstance).listeners.forEach {
                // Each listener is wrapped in its own try, so one that throws does not stop the
                // rest.
                try {
                    it.geofenceHit(data)
                } catch (t: Throwable) {
                    sdkInstance.logger.log(LogLevel.ERROR, t) {
                        "$tag onGeofenceHit() : "
                    }
                }
            }

            val geofencingEvent = GeofencingEvent.fromIntent(intent)
            if (null == geofencingEvent) {
                return
            }

            // Any null or unrecognised part ends processing without tracking an event.
            val triggeringGeofenceList: List<Geofence> = geofencingEvent.triggeringGeofences ?: return
            val transitionString = getTransitionString(geofencingEvent.geofenceTransition) ?: return
            val repository = GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val fenceIdentifiers = repository.getFenceIdentifiers()
            for (geofence in triggeringGeofenceList) {
                sdkInstance.logger.log {
                    "$tag onGeofenceHit() : Processing fence: $geofence"
                }
                val geoId = geofence.requestId
                // Takes the text after the first underscore, so "abc_123" gives "123". A request
                // id with no underscore gives index -1 + 1 = 0 and is used whole.
                val fenceIdentifier = geoId.substring(geoId.indexOf("_") + 1)
                // Null when no stored identifier matches, or when more than one does. That fence
                // is then skipped, and fences later in the triggering list are still processed.
                val campaignId = fenceIdentifiers.singleOrNull {
                    it.geoId == fenceIdentifier
                }?.campaignId ?: continue

                trackGeofenceEvent(
                    context = context,
                    campaignId = campaignId,
                    transitionType = transitionString,
                    location = geofencingEvent.triggeringLocation,
                    geoId = fenceIdentifier
                )
                // The hit is recorded per fence with the current foreground state, after the
                // analytics event for that fence.
                GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance).geofenceHit(fenceIdentifier, transitionString, GlobalState.isForeground)
            }
        } catch (t: Throwable) {
            // A disabled account or SDK is logged without the stack trace, and all other errors
            // with it.
            if (t is NetworkRequestDisabledException) {
                sdkInstance.logger.log(LogLevel.ERROR) {
                    "$tag onGeofenceHit() : Account or SDK Disabled."
                }
            } else {
                sdkInstance.logger.log(LogLevel.ERROR, t) {
                    "$tag onGeofenceHit() : "
                }
            }
        }
    }

    private fun fetchAndUpdateFences(context: Context, location: GeoLocation) {
        // Runs off the caller's thread, so the repository fetch never blocks the location
        // callback.
        sdkInstance.taskHandler.execute(Job("GEOFENCE_FETCH", true) {
            try {
                val repository = GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                val campaigns = repository.fetchGeofence(location).campaigns
                sdkInstance.logger.log {
                    "$tag fetchAndUpdateFences() : Campaigns: $campaigns"
                }
                // Set only after a fetch succeeds, so a failed fetch lets the next onAppOpen retry
                // at once. setGeofence catches its own errors, so the fetched fences are stored
                // even if registration fails.
                hasSynced = true
                GeofenceModuleManager.getInstance().onFencesSynced(context)
                setGeofence(context, campaigns)
                // Stored after setGeofence so that removal inside it still sees the previous ids.
                repository.storeFencesInfo(campaigns)
            } catch (t: Throwable) {
                if (t is NetworkRequestDisabledException) {
                    sdkInstance.logger.log(LogLevel.ERROR) {
                        "$tag fetchAndUpdateFences() : Account or SDK Disabled."
                    }
                } else {
                    sdkInstance.logger.log(LogLevel.ERROR, t) {
                        "$tag fetchAndUpdateFences() : "
                    }
                }
            }
        })
    }

    /**
     * Maps the Play services transition constants to the strings used in events and hit records.
     * Any other value gives null.
     */
    private fun getTransitionString(transition: Int): String? {
        return when (transition) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> {
                "enter"
            }
            Geofence.GEOFENCE_TRANSITION_EXIT -> {
                "exit"
            }
            Geofence.GEOFENCE_TRANSITION_DWELL -> {
                "dwell"
            }
            else -> null
        }
    }

    private fun trackGeofenceEvent(context: Context, campaignId: String, transitionType: String?, location: Location?, geoId: String) {
        // The campaign, the transition, the raw triggering location and the fence identifier are
        // attached, and the event is marked non-interactive.
        val attributes = Properties().apply {
            addAttribute("campaign_id", campaignId)
            addAttribute("transition_type", transitionType)
            addAttribute("trigger_location", location)
            addAttribute("geo_id", geoId)
            setNonInteractive()
        }
        // The instance id routes the event to the SDK instance that owns this controller.
        MoEAnalyticsHelper.trackEvent(context, "MOE_GEOFENCE_HIT", attributes, sdkInstance.instanceMeta.instanceId)
    }
}
