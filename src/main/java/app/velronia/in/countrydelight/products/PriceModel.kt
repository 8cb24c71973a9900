/*
 * Holds one product's price figures, offer limits, membership flags and display titles exactly as
 * received, with no checks or conversion. Being Serializable, the whole object can be passed as
 * one value.
 */
package app.velronia.`in`.countrydelight.products

import java.io.Serializable

data class PriceModel(
    val price:Double,
    var offer_price: Double,
    val retail_price:Double,
    val membership_left_benefit_amount: Double,
    var membership_price: Double = 0.0,
    var is_customer_member: Boolean?,
    var deduct_from_benefit: Boolean?,
    var show_info_button: Boolean?,

    val membership_product_price_title: String,
    val mrp_price_title: String,
    val regular_price_title: String,

    var offer_id: Int,
    var remaining_offer_quantity: Int = 0,
    var offer_on_unit: Int = 0,
    val offer_valid_from: String,
    val offer_valid_till: String,
    val remaining_offer_order_quantity: String,
    val savings_text: String?
): Serializable{
    /**
     * Reports whether the offer price differs from the base price, using Double equality; for
     * example price 50.0 and offer_price 45.0 give true. Because offer_price is mutable, the
     * result follows any later change to it.
     */
    fun showOfferPrice(): Boolean {
        return !price.equals(offer_price)
    }
}
