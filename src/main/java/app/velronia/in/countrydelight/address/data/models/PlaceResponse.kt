/*
 * Bundles an optional Places API Place with a manual-change flag and a screen type.
 */
package app.velronia.`in`.countrydelight.address.data.models

import com.google.android.libraries.places.api.model.Place

data class PlaceResponse(
    val place: Place?,
    val isLocationChangedManually: Boolean,
    val screenType: String?
)
