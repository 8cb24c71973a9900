/*
 * Serializable data holder for two nullable strings, bg_color and bg_image.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.models

import java.io.Serializable

data class Configuration(
    val bg_color : String?,
    val bg_image : String?
) : Serializable
