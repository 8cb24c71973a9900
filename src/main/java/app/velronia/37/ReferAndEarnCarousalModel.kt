package app.velronia.`37`

import java.io.Serializable

/**
 * mediaInfo is non-null, and MediaInfo being Serializable lets this class serialize.
 */
data class ReferAndEarnCarousalModel(
    val type: Int, val time: Int, val name: String, val mediaInfo: MediaInfo
) : Serializable
