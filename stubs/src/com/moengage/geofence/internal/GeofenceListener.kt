// Stand-in for the MoEngage geofence module, which no registry here serves: only the members its vendored sources call.
package com.moengage.geofence.internal

import com.moengage.geofence.model.GeofenceData

fun interface GeofenceListener {
    fun geofenceHit(data: GeofenceData)
}
