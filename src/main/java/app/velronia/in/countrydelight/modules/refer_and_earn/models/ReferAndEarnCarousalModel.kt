/*
 * Serializable carousel entry combining integer type and time values with a name and media
 * details.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

import java.io.Serializable

data class ReferAndEarnCarousalModel(
    val type: Int,
    val time: Int,
    val name: String,
    val mediaInfo: MediaInfo
) : Serializable
