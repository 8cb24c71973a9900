// Stand-in for Play services' fused location provider, which asks the Play services app (not on a host) and so
// never answers under Robolectric. This Robolectric shadow of the provider's client (the class that
// LocationServices.getFusedLocationProviderClient returns) reads the platform's GPS provider instead, which
// Robolectric serves (ShadowLocationManager: a test gives a fix with simulateLocation): the last known location,
// and updates to a LocationCallback until it is removed. Tests that ask for a fix run with
// @Config(shadows = [FusedLocationStandIn::class], instrumentedPackages = ["com.google.android.gms.internal.location"]).
package stubs.device

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(className = "com.google.android.gms.internal.location.zzbi")
class FusedLocationStandIn {
    private val listeners = HashMap<LocationCallback, LocationListener>()
    private val locationManager get() = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)

    @Implementation
    fun getLastLocation(): Task<Location?> = Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER))

    @Implementation
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void?> {
        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
        listeners[callback] = listener
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0f, listener, looper ?: Looper.getMainLooper())
        return Tasks.forResult(null)
    }

    @Implementation
    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}
