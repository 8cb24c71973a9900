/*
 * Serializable media entry holding a changeable url plus a type and aspect ratio.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import java.io.Serializable

data class MediaInfo(var url: String?, val type: Int?, val aspectRatio: String?) : Serializable
