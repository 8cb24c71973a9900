/*
 * Holds GeofenceListener objects in a mutable set, which drops duplicate entries.
 */
package com.moengage.geofence.internal

internal class GeofenceCache {
    val listeners = mutableSetOf<GeofenceListener>()
}
