package app.velronia.`in`.countrydelight.modules.membership.data.models

import java.io.Serializable

/**
 * One item of a banner carousel: type 0 or 1 is an image, 2 a video shown for time seconds.
 */
data class Banners(
    val type: Int,
    val time: Int,
    val mediaInfo: MediaInfo
) : Serializable
