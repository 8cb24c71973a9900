/*
 * Pairs a media URL with its aspect ratio, held as a Double.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

data class MediaInfo(
    val aspectRatio: Double,
    val url: String
)
