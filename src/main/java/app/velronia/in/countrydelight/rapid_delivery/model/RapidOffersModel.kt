/*
 * Models a rapid-delivery offers payload as nested data classes. RapidOffersModel carries a
 * nullable Data plus an error flag, and Data holds charges, offers, popup texts and strip details.
 * Each Offer nests its free product, per-charge logistic discounts and per-product details. Nearly
 * every field is nullable or defaulted, so readers must handle absent values at each level. The
 * only behaviour is in FreeProductDto, whose image getter and scale getter both branch on
 * moodshot_url, and every class implements java.io.Serializable so the whole tree can be
 * serialized together.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import androidx.compose.ui.layout.ContentScale
import java.io.Serializable

/**
 * Both properties are nullable and independent: nothing here ties a null data to error being true,
 * so callers must check each on its own.
 */
data class RapidOffersModel(
    val data: Data?,
    val error: Boolean?
) : Serializable {
    /**
     * showProgress and isActive are the only var properties, and as constructor properties of a
     * data class they take part in equals and hashCode. Flipping them changes equality and the
     * hash, so a Data held as a key in a hash-based set or map must not be mutated there.
     */
    data class Data(
        val bill_footer_message: String?,
        val show_plp_total_price: Boolean = true,
        val charges: Charges?,
        val offers: List<Offer>?,
        val plp_header: String? = null,
        val plp_subheader: String? = null,
        val other_details: List<OtherDetail>? = null,
        val lod_popup_details: lodPopupDetail? = null,
        val remove_free_offer_popup: RemoveFreeOfferPopupDto? = null,
        val remove_cart_items: RemoveCartItems? = null,
        val default_strip_details: DefaultStripDetails? = null,
        var showProgress: Boolean = false,
        var isActive: Boolean = false,
    ) : Serializable {

        /**
         * Unlike the other popup classes, every field has a non-null default, so an omitted header
         * reads as an empty string and active as false.
         */
        data class RemoveCartItems(
            val sub_header: String = "",
            val header: String = "",
            val active: Boolean = false
        ) : Serializable

        /**
         * All three fields are nullable with no defaults, so each must be passed explicitly when
         * constructing in code.
         */
        data class RemoveFreeOfferPopupDto(
            val sub_header: String?,
            val header: String?,
            val cta_text: String?
        ) : Serializable

        data class OtherDetail(
            val title: String?,
            val value: String?
        ) : Serializable

        /**
         * Only offer_ineligible_text has a default; the other three nullable fields must be passed
         * explicitly.
         */
        data class lodPopupDetail(
            val offer_ineligible_text: String? = null,
            val sub_header: String?,
            val header: String?,
            val cta_text: String?
        ) : Serializable

        /**
         * Most properties are non-null with no default, so a Kotlin construction must supply each
         * one; club_enum alone is nullable yet defaults to 0.
         */
        data class Charges(val franchise_id: Int,
                           val franchise_name: String,
                           val delivery_text: String?,
                           val packaging_text: String?,
                           val min_order_text: String?,
                           val delivery_club_text: String,
                           val packaging_club_text: String,
                           val delivery_charges: List<ChargeDetailModel>,
                           val packaging_charges: List<ChargeDetailModel>,
                           val min_order_charges: List<ChargeDetailModel>,
                           val instant_allowed: Boolean,
                           val start_time: String,
                           val end_time: String,
                           val eta: Int,
                           val min_cart_value: Double,
                           val min_cart_value_text: String,
                           val ab_testing_enabled: Boolean,
                           val club_enum: Int? = 0) : Serializable {
            /**
             * Each entry pairs a from/to band with a charge, and Charges keeps separate lists of
             * these for delivery, packaging and minimum order; any omitted argument defaults to
             * 0.0.
             */
            data class ChargeDetailModel(val from: Double = 0.0,
                                         val to: Double = 0.0,
                                         val charge: Double = 0.0) : Serializable
        }

        /**
         * As in Data, isActive and showProgress are mutable and part of equality, so two otherwise
         * identical offers compare unequal once only one is marked active.
         */
        data class Offer(val id: Int,
                         val type: Int?,
                         val from: Double,
                         val to: Double,
                         val discount_type: Int,
                         val value: Double?,
                         val valid_till: String?,
                         val offer_text: String?,
                         val offer_success_text: String?,
                         val offer_popup_text: String?,
                         val offer_icon: String?,
                         val offer_apply_icon: String?,
                         val packaging: LogisticOfferDetails?,
                         val delivery: LogisticOfferDetails?,
                         val min_order: LogisticOfferDetails?,
                         val max: Double?,
                         val priority: Int?,
                         val name: String?,
                         var isActive: Boolean = false,
                         var showProgress: Boolean = false,
                         val free_product: FreeProductDto?,
                         val consumed_quantity: Int,
                         val importance: Int?,
                         val product_details: List<FlashOfferProductDetails>?,
                         val deduct_from_benefit: Boolean?,
                         val customer_visible: Boolean?,
                         val auto_applied: Boolean?,
                         val unlocked_offer_banner_popup_text: String? = null
        ) : Serializable {
            // Ids here are Long while FreeProductDto uses Int for product_id, so matching the two
            // needs a conversion.
            data class FlashOfferProductDetails(val product_id: Long,
                                                val product_category_id: Long,
                                                val discount: Double?,
                                                val remaining_units: Double?,
                                                val on_unit: Boolean?,
                                                val discount_text: String?,
                                                val price_title: String?
            ) : Serializable

            data class FreeProductDto(val product_id: Int,
                                      val product_franchise_detail_id: Int,
                                      val mrp: Double,
                                      val icon_url: String?,
                                      val moodshot_url: String?,
                                      val display_name: String?,
                                      val display_unit: String?,
                                      val max_quantity: Int?,
                                      val quantity: Int?,
                                      val auto_applied: Boolean?,
                                      val unlocked_strip: String?,
                                      val locked_strip: String?
            ) : Serializable {
                /**
                 * Prefers moodshot_url and falls back to icon_url; the result is null only when
                 * both are null.
                 */
                fun getDisplayImage(): String? {
                    return moodshot_url ?: icon_url
                }

                /**
                 * Mirrors getDisplayImage so the scale always suits the image actually shown: Crop
                 * for a moodshot, None for the icon fallback or no image. For example,
                 * moodshot_url = null with icon_url set shows the icon unscaled.
                 */
                fun getImageScale(): ContentScale {
                    return if (moodshot_url != null) {
                        ContentScale.Crop
                    } else {
                        ContentScale.None
                    }
                }
            }

            // Used for an Offer's packaging, delivery and min_order fields; type and discount are
            // non-null while both texts may be absent.
            data class LogisticOfferDetails(val type: Int,
                                            val discount: Double,
                                            val charge_text: String?,
                                            val charge_saving_text: String?
            ) : Serializable
        }

        /**
         * Every field defaults to null, so an instance built with no arguments is valid and
         * callers must fall back field by field.
         */
        data class DefaultStripDetails(val lock_icon: String? = null,
                                       val lock_strip_text: String? = null,
                                       val threshold_type: Int? = null,
                                       val unlock_popup_text: String? = null,
                                       val unlock_icon: String? = null,
                                       val unlock_strip_text: String? = null
        ) : Serializable
    }
}
