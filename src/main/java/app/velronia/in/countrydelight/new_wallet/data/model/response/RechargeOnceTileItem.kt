/*
 * Holds one recharge offer tile as Gson reads it from JSON, with each property bound to its JSON
 * key by @SerializedName. Every constructor parameter has a default, so Kotlin also emits a
 * no-argument constructor; Gson can then start from these defaults and overwrite only the keys
 * present in the response. Properties are mutable vars, so the same instance can be changed after
 * parsing, for example isChecked when a tile is selected.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import app.velronia.`in`.countrydelight.new_wallet.data.model.FomoConfig
import app.velronia.`in`.countrydelight.new_wallet.data.model.Popup
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Banner details, popup and FOMO config default to empty objects rather than null, but an explicit
 * JSON null still replaces them. The key "isShowTiles" is camelCase, unlike the other keys, so
 * renaming it breaks the mapping. Java serialization of an instance also needs BannerDetails,
 * Popup and FomoConfig to be Serializable.
 */
data class RechargeOnceTileItem(
    @SerializedName("banner_details")
    var bannerDetails: BannerDetails? = BannerDetails(),

    @SerializedName("offer_id")
    var offerId: Int? = null,

    @SerializedName("coupon_code")
    var couponCode: String? = null,

    @SerializedName("customer_offer_id")
    var customerOfferId: String? = null,

    @SerializedName("min_amount")
    var minAmount: Double?= null,

    @SerializedName("max_amount")
    var maxAmount: Double? = null,

    @SerializedName("benefit_percentage")
    var benefitPercentage : Double?  = null,

    @SerializedName("active")
    var active: Boolean? = null,

    @SerializedName("is_fomo")
    var isFomo: Boolean? = null,

    @SerializedName("avail_now")
    var availNow: String? =  null,

    @SerializedName("benefit_amount")
    var benefitAmount: Double? = null,

    @SerializedName("sequence")
    var sequence: Int? = null,

    @SerializedName("popular")
    var popular: String? = null,

    @SerializedName("display_text")
    var displayText: String? = null,

    @SerializedName("display_cashback")
    var displayCashback: Double? = null,

    @SerializedName("customer_visible")
    var customerVisible: Boolean? = null,

    @SerializedName("popup")
    var popup: Popup? = Popup(),

    @SerializedName("wallet_icon_url")
    var walletIconUrl: String? = null,

    @SerializedName("wallet_icon_header")
    var walletIconHeader: String? = null,

    @SerializedName("wallet_icon_sub_header")
    var walletIconSubHeader: String? = null,

    @SerializedName("wallet_icon_highlighted_text")
    var walletIconHighlightedText: String? = null,

    @SerializedName("is_free_product")
    var isFreeProduct: Boolean? = null,

    @SerializedName("fomo_config")
    var fomoConfig: FomoConfig? = FomoConfig(),

    @SerializedName("membership_offer_id")
    var membershipOfferId: Int? = null,

    @SerializedName("isShowTiles")
    var isShowTile: Boolean? = null,

    @SerializedName("successful_recharge_image_url")
    var successfulRechargeImageUrl: String? = null,

    @SerializedName("is_checked")
    var isChecked : Boolean = false

): Serializable
