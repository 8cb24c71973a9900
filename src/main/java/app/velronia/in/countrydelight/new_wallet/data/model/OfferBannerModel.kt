/*
 * Offer banner text, icon and terms fields, each nullable and null by default.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import java.io.Serializable

/**
 * Implements Serializable; every field is a String, so instances serialize as they are.
 */
data class OfferBannerModel(
    val title: String? = null,
    val body: String? = null,
    val helper_text: String? = null,
    val icon_image: String? = null,
    val icon_url: String? = null,
    val tandc: String? = null
):Serializable
