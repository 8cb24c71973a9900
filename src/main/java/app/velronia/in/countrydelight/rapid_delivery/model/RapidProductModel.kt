/*
 * Represents one rapid-delivery product and derives display prices and label visibility from its
 * nested price, label and offer info. Each rupify method multiplies a price from price_info_v2 by
 * quantity and frequency, formats it to two decimals, passes it through
 * Utils.getTrimmedValueForRapid and prefixes the rupee sign.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import app.velronia.`in`.countrydelight.utils.Utils
import java.io.Serializable

data class RapidProductModel(
    val product_franchise_detail_id: Long,
    val product_id: Long,
    val display_info: DisplayInfo,
    var product_label_info: ProductLabelInfo?,
    val offer_label_info: ProductLabelInfo?,
    val validation_info: ValidationInfo,
    val product_category: CategoryInfo,
    val business_segment: DivisionInfo,
    val price_info_v2: RapidPriceModel,

    val eta: Int?,
    val eta_from: Any?,
    val eta_to: Any?,
    val franchise_id: Int?,
    val infinite_inventory: Boolean?,
    val left_benefit_amount: Double?,
    var memberAppliedQuantity: Int? = 0,
    var lastApplicablePrice: Double? = 0.0,

    ) : Serializable {

    /**
     * Strictly below, so an offer price equal to the list price hides the MRP.
     */
    fun showMrp(): Boolean = price_info_v2.offer_price < price_info_v2.price

    /**
     * Example: quantity 2, frequency 3 and price 40.0 give 240.0, formatted as "240.00" before
     * trimming.
     */
    fun rupifyPrice(quantity: Int = 1, frequency: Int = 1): String =
        "\u20B9${Utils.getTrimmedValueForRapid("%.2f".format((frequency * quantity) * price_info_v2.price))}"

    fun rupifySellingPrice(quantity: Int = 1, frequency: Int = 1): String =
        "\u20B9${
            Utils.getTrimmedValueForRapid(
                "%.2f".format(
                    (frequency * quantity) * price_info_v2.retail_price
                )
            )
        }"

    fun rupifyMemberPrice(quantity: Int = 1, frequency: Int = 1): String =
        "\u20B9${
            Utils.getTrimmedValueForRapid(
                "%.2f".format(
                    (frequency * quantity) * price_info_v2.membership_price
                )
            )
        }"

    /**
     * Returns true whenever the member flash-offer check passes; no label fields are read.
     */
    fun isLabelAvailable2(rapidSub: RapidSubsModel): Boolean {
        // No label when a member's flash offer price is not below the membership price
        return !((rapidSub.product.price_info_v2.is_customer_member ?: false) && (rapidSub.product.price_info_v2.flash_offer?.price
            ?: 0.0) >= rapidSub.product.price_info_v2.membership_price)
    }

    fun isLabelAvailable(rapidSub: RapidSubsModel): Boolean {
        // Reads rapidSub.product, not this model; a null member flag counts as false and a missing
        // flash offer as 0.0.
        if ((rapidSub.product.price_info_v2.is_customer_member ?: false) && (rapidSub.product.price_info_v2.flash_offer?.price ?: 0.0) >= rapidSub.product.price_info_v2.membership_price)
            return false

        // A label counts when it exists and either its text or its icon is non-empty.
        return (product_label_info != null && !(product_label_info!!.label_text.isNullOrEmpty() && product_label_info!!.label_icon.isNullOrEmpty()))
    }

    fun isProductLabelAvailable(): Boolean {
        return (product_label_info != null && !(product_label_info!!.label_text.isNullOrEmpty() && product_label_info!!.label_icon.isNullOrEmpty()))
    }

    fun isOfferLabelAvailable(): Boolean {
        return (offer_label_info != null && !(offer_label_info!!.label_text.isNullOrEmpty() && offer_label_info!!.label_icon.isNullOrEmpty()))
    }

    /**
     * Without a flash offer the price falls back to 0.0, giving the rupee sign plus the trimmed
     * "0.00".
     */
    fun rupifyOfferPrice(quantity: Int = 1, frequency: Int = 1): String =
        "\u20B9${
            Utils.getTrimmedValueForRapid(
                "%.2f".format(
                    (frequency * quantity) * (price_info_v2.flash_offer?.price ?: 0.0)
                )
            )
        }"

}
