/*
 * Maps the JSON response for a VIP daily interstitial into nested Gson models: a top-level error
 * flag wraps a data payload of titles, texts, image and animation strings, a product list, card
 * images and a removal popup. Gson matches each @SerializedName key to its property. Every
 * property is nullable, so absent keys become null and callers must null-check.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import androidx.annotation.Keep
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipDailyProduct
import com.google.gson.annotations.SerializedName

@Keep
data class VipDailyInterstitialResponseModel(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("error")
    val `error`: Boolean?
) {
    /**
     * The products list and each of its elements may be null, so code walking it has to skip null
     * entries.
     */
    @Keep
    data class Data(
        @SerializedName("cards")
        val cards: Cards?,
        @SerializedName("information_text")
        val informationText: String?,
        @SerializedName("resize_text")
        val resizeText: String?,
        @SerializedName("lottie")
        val lottie: String?,
        @SerializedName("polygon_image")
        val polygonImage: String?,
        @SerializedName("price_image")
        val priceImage: String?,
        @SerializedName("products")
        val products: List<VipDailyProduct?>?,
        @SerializedName("regular_cta_text")
        val regularCtaText: String?,
        @SerializedName("remove_pop_up")
        val removePopUp: RemovePopUp?,
        @SerializedName("table_image")
        val tableImage: String?,
        @SerializedName("table_title")
        val tableTitle: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("vip_cta_text")
        val vipCtaText: String?
    ) {
        /**
         * Holds one string per selection state for the regular and VIP cards, so the screen can
         * swap the selected and unselected forms of each card.
         */
        @Keep
        data class Cards(
            @SerializedName("regular_card_selected")
            val regularCardSelected: String?,
            @SerializedName("regular_card_un_selected")
            val regularCardUnSelected: String?,
            @SerializedName("vip_card_selected")
            val vipCardSelected: String?,
            @SerializedName("vip_card_un_selected")
            val vipCardUnSelected: String?
        )

        /**
         * Holds the texts for a confirmation popup, with the primary and secondary button labels
         * kept apart from the title, subtitle and bold text.
         */
        @Keep
        data class RemovePopUp(
            @SerializedName("primary_cta_text")
            val primaryCtaText: String?,
            @SerializedName("secondary_cta_text")
            val secondaryCtaText: String?,
            @SerializedName("subtitle")
            val subtitle: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("bold_text")
            val boldText: String?
        )
    }
}
