package app.velronia.`in`.countrydelight.profile.data.models

import java.io.Serializable

/**
 * Carries ring_bell and the door-photo address flag; null means no value, not false.
 */
data class ProfilePrefModel(val ring_bell : Boolean? = null, val capture_door_image_address_flow: Boolean? = null) : Serializable
