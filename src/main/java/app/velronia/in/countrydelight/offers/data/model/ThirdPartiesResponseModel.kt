/*
 * Pairs an error flag with the list of offer cards.
 */
package app.velronia.`in`.countrydelight.offers.data.model

data class ThirdPartiesResponseModel(
    val error: Boolean,
    val offers: List<ThirdPartiesModel>,
)
