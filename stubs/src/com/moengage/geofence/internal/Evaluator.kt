// Stand-in for the MoEngage geofence module, which no registry here serves: only the members its vendored sources call.
package com.moengage.geofence.internal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

internal class Evaluator {
    /** Fences need fine location, and from Android 10 background location too. */
    fun hasPermissionForSettingFences(context: Context): Boolean {
        fun granted(permission: String) = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION)) return false
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || granted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }
}
