package app.velronia.`47`

/**
 * Both fields are required, with no defaults and neither nullable.
 */
data class MediaInfo(
    val aspectRatio: Double,
    val url: String
)
