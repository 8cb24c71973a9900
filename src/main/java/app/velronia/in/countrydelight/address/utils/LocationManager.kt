/*
 * Wraps the fused location provider for one screen. Each instance owns a single high-accuracy
 * LocationRequest and one LocationCallback, and passes everything it gets on to the injected
 * LocationUpdateReceiver. startLocationTracking sends the settings check and the update request
 * side by side, so updates can begin before the user accepts the settings dialog, or without that.
 * Live updates and last-location answers are both delivered on the main thread.
 * stopLocationTracking removes that same callback object, so tracking must be stopped on the
 * instance that started it.
 */
package app.velronia.`in`.countrydelight.address.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

/**
 * Gets the device location for the address screens. startLocationTracking checks the location
 * settings (asking the user through resolutionForResult when they are off) and requests high
 * accuracy updates, which go to the receiver until stopLocationTracking; getLastLocation hands
 * the last known location to the receiver, when there is one.
 */
class LocationManager(
    private val resolutionForResult: ActivityResultLauncher<IntentSenderRequest>,
    private val context: Context,
    private val receiver: LocationUpdateReceiver
) {
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    private val locationRequest: LocationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Updates aim at one every 5 s. fastestInterval lets them arrive as often as every 2 s
        // when another app asks for faster ones.
        interval = 5000L
        fastestInterval = 2000L
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            receiver.onLocationReceived(locationResult)
        }
    }

    @SuppressLint("MissingPermission")
    fun startLocationTracking() {
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()
        // Only a resolvable failure opens the system dialog through resolutionForResult. Any other
        // failure of the check is dropped without a trace.
        LocationServices.getSettingsClient(context).checkLocationSettings(settingsRequest)
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    try {
                        resolutionForResult.launch(IntentSenderRequest.Builder(e.resolution).build())
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        // The request is sent without waiting for the settings check. Without location permission,
        // the SecurityException is only printed and no updates come.
        try {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    fun stopLocationTracking() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    @SuppressLint("MissingPermission")
    fun getLastLocation() {
        try {
            // When the device has no cached fix, the location is null and the receiver is not
            // called at all.
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                if (location != null) receiver.getLastLocation(location)
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }
}
