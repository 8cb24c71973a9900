// Stand-in for the MoEngage geofence module, which no registry here serves: only the members its vendored sources call.
package com.moengage.geofence.internal.repository

import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.model.ResultSuccess
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentMillis
import com.moengage.core.model.GeoLocation
import com.moengage.geofence.internal.model.CampaignData
import com.moengage.geofence.internal.model.FenceIdentifier
import com.moengage.geofence.internal.model.GeoCampaign
import com.moengage.geofence.internal.model.GeofenceFetchRequest
import com.moengage.geofence.internal.model.GeofenceHitRequest
import com.moengage.geofence.internal.repository.local.LocalRepositoryImpl
import com.moengage.geofence.internal.repository.remote.RemoteRepositoryImpl

internal class GeofenceRepository(
    private val remoteRepository: RemoteRepositoryImpl,
    private val localRepository: LocalRepositoryImpl,
    private val sdkInstance: SdkInstance
) {
    fun canSync(): Boolean = localRepository.isSdkEnabled() && localRepository.isGeofenceSyncEnabled()

    fun isGeofenceSyncEnabled(): Boolean = localRepository.isGeofenceSyncEnabled()

    fun storeIsGeofenceSyncEnabled(enabled: Boolean) = localRepository.storeIsGeofenceSyncEnabled(enabled)

    fun getLastSyncTime(): Long = localRepository.getLastSyncTime()

    fun getStoredGeoIds(): List<String> = localRepository.getStoredGeoIds()

    fun getFenceIdentifiers(): List<FenceIdentifier> = localRepository.getFenceIdentifiers()

    fun storeFencesInfo(campaigns: List<GeoCampaign>) = localRepository.storeFencesInfo(campaigns)

    /** The fences around the location; none when the server does not answer. */
    fun fetchGeofence(location: GeoLocation): CampaignData {
        if (!canSync()) throw NetworkRequestDisabledException()
        val result = remoteRepository.fetchGeofence(
            GeofenceFetchRequest(localRepository.getBaseRequest(), location, false)
        )
        if (result !is ResultSuccess) return CampaignData(emptyList())
        localRepository.storeLastSyncTime(currentMillis())
        return result.data as CampaignData
    }

    fun geofenceHit(geoId: String, transitionType: String, isForeground: Boolean) {
        if (!canSync()) throw NetworkRequestDisabledException()
        remoteRepository.geofenceHit(
            GeofenceHitRequest(localRepository.getBaseRequest(), geoId, transitionType, isForeground, localRepository.getPushToken())
        )
    }
}
