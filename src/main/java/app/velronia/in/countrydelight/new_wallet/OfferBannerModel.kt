/*
 * Holds the text, icon and terms fields of one offer banner.
 */
package app.velronia.`in`.countrydelight.new_wallet

import java.io.Serializable

data class OfferBannerModel(
    val title: String,
    val body: String,
    val helper_text: String,
    val icon_image: String,
    val icon_url: String,
    val tandc: String
):Serializable
