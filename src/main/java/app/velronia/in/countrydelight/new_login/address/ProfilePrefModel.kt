/*
 * Carries one nullable ring_bell flag, so null stays distinct from false.
 */
package app.velronia.`in`.countrydelight.new_login.address

import java.io.Serializable

data class ProfilePrefModel(val ring_bell: Boolean?) : Serializable
