/*
 * Serializable media reference holding nullable URL, type and aspect-ratio strings.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option

import java.io.Serializable

data class MediaInfo(
    var `url`: String?,
    val `type`: String?,
    val `aspectRatio`: String?
): Serializable
