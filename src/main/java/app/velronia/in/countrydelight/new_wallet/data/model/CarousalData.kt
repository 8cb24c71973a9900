/*
 * Carousel entry pairing media info with an integer time and type.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

data class CarousalData(
    val mediaInfo: MediaInfo,
    val time: Int,
    val type: Int
)
