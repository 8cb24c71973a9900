/*
 * Pairs two integer fields and a name with a required, non-null MediaInfo.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models

import java.io.Serializable

data class ReferAndEarnCarousalModel(
    val type: Int, val time: Int, val name: String, val mediaInfo: MediaInfo
) : Serializable
