/*
 * Holds the server's cart offers reply, mapped from JSON by Gson through the @SerializedName keys
 * and made Parcelable by @Parcelize so a whole reply or a single offer can be put in a Bundle or
 * Intent. The reply carries four separate lists that all use the same CartOffer type: cart offers,
 * interstitial offers, recharge interstitial offers and membership interstitial offers. Each
 * CartOffer groups its condition kind, the action it asks for, the reward it gives, and the Lottie
 * and interstitial display texts. Nested types only hold data; there is no shared state and no
 * required call order.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcelable
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.products.utils.CartOffersEnum
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigInteger

/**
 * Every field is nullable with a null default, so a reply that lacks a key leaves that property
 * null and readers must null-check each list. Kotlin property names can change freely, but the
 * JSON keys in the annotations must match the server. The customerCartOfferId is a BigInteger,
 * like cartOfferId, so large ids keep every digit. Parcelize writes it as a Serializable value.
 */
@Parcelize
data class CartOffersResponseModel(
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("cart_offers")
    var cartOffers: ArrayList<CartOffer>? = null,
    @SerializedName("interstitial_offers")
    var interstitialOffers: ArrayList<CartOffer>? = null,
    @SerializedName("recharge_interstitial_offers")
    var rechargeInterstitialOffers: ArrayList<CartOffer>? = null,
    @SerializedName("membership_interstitial_offers")
    var membershipInterstitialOffers: ArrayList<CartOffer>? = null,
    @SerializedName("customer_cart_offer_id")
    var customerCartOfferId: BigInteger? = null
) : Parcelable {
    /**
     * One offer, shared by all four lists of the reply. Unlike the sibling types, cartOfferId,
     * before_purchase and after_purchase have no default values, so Kotlin callers must pass them.
     * This means the class has no no-argument constructor. The membership fields reuse the
     * BeforePurchase and AfterPurchase types of GetMembershipPlansModel, so a change to those
     * types changes what this offer parses and parcels. Flags such as showRecomProducts,
     * isForVIPRenew, isClaimed and isApplicable default to false, not null, when built in Kotlin.
     */
    @Parcelize
    data class CartOffer(
        @SerializedName("offer_condition")
        var offerCondition: CartOffersEnum? = null,
        @SerializedName("cart_offer_id")
        var cartOfferId: BigInteger,

        @SerializedName("action_info")
        var actionInfo: ActionInfo? = null,

        @SerializedName("reward_info")
        var rewardInfo: RewardInfo? = null,

        @SerializedName("lottie_data")
        var lottieData: LottieData? = null,

        @SerializedName("interstitial_data")
        var interstitialData: InterstitialData? = null,

        @SerializedName("recom_category")
        var recomCategory: String? = null,

        @SerializedName("is_fulfilled")
        var isFulfilled: Boolean? = null,

        @SerializedName("show_recom_products")
        var showRecomProducts: Boolean? = false,

        @SerializedName("is_for_vip_renew")
        var isForVIPRenew: Boolean? = false,

        @SerializedName("membership_plan_detail_id")
        var membershipPlanDetailId: Int? = null,

        @SerializedName("membership_plan_selling_price")
        var membershipPlanSellingPrice: Double? = null,

        @SerializedName("before_purchase")
        val before_purchase: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail.BeforePurchase?,

        @SerializedName("after_purchase")
        val after_purchase: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail.AfterPurchase?,

        @SerializedName("is_claimed")
        var isClaimed: Boolean? = false,

        @SerializedName("is_applicable")
        var isApplicable: Boolean? = false

    ) : Parcelable {

        // Holds the terms of what the customer must do: an order value range (orderFrom to
        // orderTo), a minimum count with isAndCondition, category and product lists, trigger
        // categories, and wallet recharge limits. Numeric bounds are Doubles and ids are Ints.
        // Every field is nullable, so an offer may fill only the terms that apply to it.
        @Parcelize
        data class ActionInfo(
            @SerializedName("order_from")
            var orderFrom: Double? = null,
            @SerializedName("order_to")
            var orderTo: Double? = null,
            @SerializedName("is_and_condition")
            var isAndCondition: Boolean? = null,
            @SerializedName("min_count")
            var minCount: Int? = null,
            @SerializedName("category_id")
            var categoryId: List<Int>? = null,
            @SerializedName("category_name")
            var categoryName: String? = null,
            @SerializedName("products")
            var products: List<ProductIdModel>? = null,
            @SerializedName("trigger_categories")
            var triggerCategories: List<Int>? = null,

            @SerializedName("recharge_amount")
            var rechargeAmount: Double? = null,
            @SerializedName("max_wallet_balance")
            var maxWalletBalance: Double? = null,
            @SerializedName("max_post_order_wallet_balance")
            var maxPostOrderWalletBalance: Double? = null
        ) : Parcelable

        // Holds the reward side of an offer. It can hold a flat cashback amount, a cart value
        // discount percent capped by maxDiscountAmount, a product discount percent (an Int), flags
        // that waive delivery or packaging charges, product ids, full product objects from
        // ProductResponseModel, and membership offer fields. These fields are independent and
        // nullable, so one reply may fill several of them.
        @Parcelize
        data class RewardInfo(
            @SerializedName("flat_cashback")
            var flatCashback: Double? = null,
            @SerializedName("cart_value_discount_percent")
            var cartValueDiscountPercent: Double? = null,
            @SerializedName("max_discount_amount")
            var maxDiscountAmount: Double? = null,
            @SerializedName("product_discount_percent")
            var productDiscountPercent: Int? = null,
            @SerializedName("delivery_charge_off")
            var deliveryChargeOff: Boolean? = null,
            @SerializedName("packaging_charge_off")
            var packagingChargeOff: Boolean? = null,
            @SerializedName("product_id")
            var productId: Int? = null,
            @SerializedName("mapped_product_id")
            var mappedProductId: Int? = null,
            @SerializedName("product_api_response_dtos")
            var productApiResponseDtoList: List<ProductResponseModel.Category.Product>? = null,

            @SerializedName("membership_offer_id")
            var membershipOfferId: Int? = null,
            @SerializedName("membership_offer")
            var membershipOffer: String? = null,
            @SerializedName("product_offer_id")
            var productOfferId: Int? = null,
            @SerializedName("disbursal_type")
            var disbursalType: String? = null
        ) : Parcelable


        // Holds the display texts for an offer's Lottie view. These include action texts with and
        // without an amount, reward texts, offer nudges and after-claim texts, each in product,
        // cashback and charges-off variants. Only lottieSubDescription is non-null; it defaults to
        // an empty ArrayList when built in Kotlin, so it can be looped over without a null check.
        @Parcelize
        data class LottieData(
            @SerializedName("lottie_title")
            var lottieTitle: String? = null,
            @SerializedName("lottie_description")
            var lottieDescription: String? = null,
            @SerializedName("lottie_subtitle")
            var lottieSubtitle: String? = null,
            @SerializedName("lottie_sub_description")
            var lottieSubDescription: ArrayList<String> = arrayListOf(),
            @SerializedName("action_text")
            var actionText: String? = null,
            @SerializedName("reward_text_product")
            var rewardTextProduct: String? = null,
            @SerializedName("reward_text_cashback")
            var rewardTextCashback: String? = null,
            @SerializedName("reward_text_charges_off")
            var rewardTextChargesOff: String? = null,

            @SerializedName("offer_nudge_product")
            var offerNudgeProduct: String? = null,

            @SerializedName("offer_nudge_cashback")
            var offerNudgeCashback: String? = null,

            @SerializedName("offer_nudge_charges_off")
            var offerNudgeChargesOff: String? = null,

            @SerializedName("after_claim_reward_product")
            var afterClaimRewardProduct: String? = null,

            @SerializedName("after_claim_reward_cashback")
            var afterClaimRewardCashback: String? = null,

            @SerializedName("after_claim_reward_charges_off")
            var afterClaimRewardChargesOff: String? = null,

            @SerializedName("action_text_without_amount")
            var actionTextWithoutAmount: String? = null,
            @SerializedName("action_text_with_amount")
            var actionTextWithAmount: String? = null,
            @SerializedName("strip_text")
            var stripText: String? = null
        ) : Parcelable

        // Holds the content for an interstitial screen: titles, disclaimer, reward and action
        // texts, and several image and Lottie locations given as plain Strings. The frequencies
        // field is a nullable list of Ints sent by the server.
        @Parcelize
        data class InterstitialData(
            @SerializedName("title")
            var title: String? = null,
            @SerializedName("sub_title")
            var subTitle: String? = null,
            @SerializedName("disclaimer_text")
            var disclaimerText: String? = null,
            @SerializedName("background_image")
            var backgroundImage: String? = null,
            @SerializedName("display_image")
            var displayImage: String? = null,
            @SerializedName("lottie_url")
            var lottieUrl: String? = null,
            @SerializedName("frequencies")
            var frequencies: List<Int>? = null,
            @SerializedName("avail_offer_image")
            var availOfferImage: String? = null,
            @SerializedName("discard_offer_image")
            var discardOfferImage: String? = null,
            @SerializedName("discard_offer_text")
            var discardOfferText: String? = null,
            @SerializedName("reward_text")
            var rewardText: String? = null,
            @SerializedName("action_text")
            var actionText: String? = null,
            @SerializedName("membership_details_image")
            var membershipDetailsImage: String? = null
        ) : Parcelable

    }
}
