package app.velronia.`in`.countrydelight.profile.data.models

import java.io.Serializable

/**
 * Carries only ring_bell; null means no value, not false.
 */
data class ProfilePrefModel(val ring_bell : Boolean?) : Serializable
