/*
 * One carousal entry: optional MediaInfo plus integer time and type values.
 */
package app.velronia.countrydelight.data.response.autopay

data class CarousalData(
    var mediaInfo : MediaInfo? = null,
    var time: Int,
    var type: Int
)
