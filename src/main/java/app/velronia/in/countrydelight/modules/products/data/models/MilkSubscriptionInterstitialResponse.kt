/*
 * Models a JSON response holding an error flag, a message and two interstitial blocks, one for a
 * product and one for the cart. Gson fills each field from its SerializedName key. Every
 * constructor parameter has a default, so Kotlin also emits a no-argument constructor, and keys
 * missing from the JSON keep null or an empty list.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/**
 * Both interstitial fields use the same nested type, so the product and cart blocks are read with
 * identical keys.
 */
data class MilkSubscriptionInterstitialResponse(
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("product_interstitial")
    var productInterstitial: ProductInterstitial? = null,
    @SerializedName("cart_interstitial")
    var cartInterstitial: ProductInterstitial? = null
) {
    /**
     * cartOfferId is a BigInteger, so a numeric id larger than the Long range still parses.
     * Frequencies reuse the Frequency type from the product model.
     */
    data class ProductInterstitial(
        @SerializedName("image_url")
        var imageUrl: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("subtitle")
        var subtitle: String? = null,
        @SerializedName("lottie_url")
        var lottieUrl: String? = null,
        @SerializedName("product_ids")
        var productIds: ArrayList<Int> = ArrayList(),
        @SerializedName("disable_cta_text")
        var disableCtaText: String? = null,
        @SerializedName("enable_cta_text")
        var enableCtaText: String? = null,
        @SerializedName("instruction")
        var instruction: String? = null,
        @SerializedName("cart_offer_id")
        var cartOfferId: BigInteger? = null,
        @SerializedName("cart_offer_discount")
        var cartOfferDiscount: Double? = null,
        @SerializedName("frequencies")
        var frequencies: ArrayList<ProductResponseModel.Category.Product.Frequency> = ArrayList(),
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("order_from")
        var orderFrom: Double? = null,
        @SerializedName("order_to")
        var orderTo: Double? = null
    )
}
