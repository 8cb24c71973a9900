package app.velronia.`in`.countrydelight.address.utils

import android.location.Location
import com.google.android.gms.location.LocationResult

/** Gets the fixes that LocationManager obtains. */
interface LocationUpdateReceiver {
    /** The device's last known location. */
    fun getLastLocation(location: Location)

    /** A batch of live updates, after startLocationTracking. */
    fun onLocationReceived(locationResult: LocationResult)
}
