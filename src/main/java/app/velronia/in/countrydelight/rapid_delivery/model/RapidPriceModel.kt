/*
 * Carries one product's pricing as a Serializable value: base, offer, retail and membership prices
 * with their display titles, offer limits and validity text, and an optional flash offer.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable
import java.math.BigInteger

/**
 * Fields declared var can be reassigned after construction; membership_price,
 * remaining_offer_quantity and offer_on_unit default to zero when no value is passed.
 */
data class RapidPriceModel (
    val price: Double,
    var offer_price: Double,
    var retail_price: Double,
    val retail_price_regular: Double,
    val membership_left_benefit_amount: Double,
    var membership_price: Double = 0.0,
    var is_customer_member: Boolean?,
    var deduct_from_benefit : Boolean?,
    var show_info_button : Boolean?,
    var membership_product_price_title : String,
    val membership_product_price_title_regular : String?,
    val mrp_price_title: String,
    val regular_price_title: String,
    var offer_id: BigInteger?,
    var remaining_offer_quantity: Int = 0,
    var offer_on_unit: Int = 0,
    val offer_valid_from: String?,
    val offer_valid_till: String?,
    val remaining_offer_order_quantity: String?,
    val savings_text: String?,
    var flash_offer: FlashOffersModel?,
) : Serializable
