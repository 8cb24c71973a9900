/*
 * Holds a nullable icon string and text, both reassignable and null unless given.
 */
package app.velronia.`in`.countrydelight.profile.data.models

import java.io.Serializable

data class AutoPayDrawerInfo(
    var icon : String? = null,
    var text : String? = null
) : Serializable
