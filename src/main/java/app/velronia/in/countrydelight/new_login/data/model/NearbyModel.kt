/*
 * Carries a place's name, address and coordinates as a Serializable value; every field may be
 * null.
 */
package app.velronia.`in`.countrydelight.new_login.data.model

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

 data class NearbyModel(
     val name : String?,
     val address : String?,
     val latLng: LatLng?
 ) : Serializable
