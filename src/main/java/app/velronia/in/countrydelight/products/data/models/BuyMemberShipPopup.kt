/*
 * Serializable content for a membership purchase popup: background image, logo, title, subtitle
 * and button text.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

data class BuyMemberShipPopup(
    val background_image: String,
    val sub_title: String,
    val purchase_button_text: String,
    val logo: String,
    val title: String
): Serializable
