// Stand-in for the MoEngage geofence module, which no registry here serves: only the members its vendored sources call.
package com.moengage.geofence.internal.repository.remote

import com.moengage.core.internal.model.NetworkResult
import com.moengage.core.internal.model.SdkInstance
import com.moengage.geofence.internal.model.GeofenceFetchRequest
import com.moengage.geofence.internal.model.GeofenceHitRequest

internal class RemoteRepositoryImpl(sdkInstance: SdkInstance) {
    private val apiManager = ApiManager(sdkInstance)
    private val responseParser = ResponseParser(sdkInstance)

    fun fetchGeofence(request: GeofenceFetchRequest): NetworkResult =
        responseParser.parseFetchResponse(apiManager.fetchGeofence(request))

    fun geofenceHit(request: GeofenceHitRequest): NetworkResult =
        responseParser.parseHitResponse(apiManager.geofenceHit(request))
}
