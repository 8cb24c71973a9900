/*
 * Serializable media descriptor; the url can be reassigned, while type and aspect ratio stay
 * fixed.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

import java.io.Serializable

data class MediaInfo(
    var url: String?,
    val type: String?,
    val aspectRatio: String?
) : Serializable
