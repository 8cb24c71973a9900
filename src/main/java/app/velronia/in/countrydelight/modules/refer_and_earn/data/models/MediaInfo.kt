/*
 * Holds nullable media details; only url can be reassigned after construction.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models

import java.io.Serializable

data class MediaInfo(
    var url: String?,
    val type: String?,
    val aspectRatio: String?
) : Serializable
