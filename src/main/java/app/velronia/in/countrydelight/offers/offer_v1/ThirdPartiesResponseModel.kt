/*
 * Response body holding an error flag and the offers list.
 */
package app.velronia.`in`.countrydelight.offers.offer_v1

data class ThirdPartiesResponseModel(
    val error: Boolean,
    val offers: List<ThirdPartiesModel>
)
