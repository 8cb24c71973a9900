/*
 * Holds a nearby place's nullable name, address and coordinates, and is Serializable for passing
 * as an extra.
 */
package app.velronia.`in`.countrydelight.new_login.nearby.models

import com.google.android.gms.maps.model.LatLng

import java.io.Serializable

data class NearbyModel(
    val name: String?,
    val address: String?,
    val latLng: LatLng?
) : Serializable
