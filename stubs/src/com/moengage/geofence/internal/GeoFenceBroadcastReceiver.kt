// Stand-in for the MoEngage geofence module, which no registry here serves: only the members its vendored sources call.
package com.moengage.geofence.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Receives the geofence transitions Play services sends for the fences this module sets. */
class GeoFenceBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        GeofenceModuleManager.getInstance().onGeofenceHit(context, intent)
    }
}
