/*
 * Models the product-details API response, with Gson filling each property from the JSON key in
 * its @SerializedName. Every property is nullable, so callers must handle a missing key or a JSON
 * null. Nested product, membership, free-product and VIP types come from ProductResponseModel and
 * UpgradeMembershipNudge. Because the class is Serializable, Java serialization succeeds only if
 * every non-null nested value is also Serializable.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import app.velronia.`in`.countrydelight.modules.membership.data.models.UpgradeMembershipNudge
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The four var properties (membershipInfo, freeProductsInfo, vipDailyCharges, vipDailyMember) can
 * be reassigned after parsing, while the vals stay fixed. The constructor defaults, such as the
 * empty FreeProductsInfo and isShowAllFrequency = true, apply when the class is built from Kotlin
 * code.
 */
data class ProductDetailsResponseModel(
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("product")
    val product: ProductResponseModel.Category.Product?,
    @SerializedName("membership_info")
    var membershipInfo: ProductResponseModel.Category.Product.MembershipInfo?=null,
    @SerializedName("info_msgs")
    val infoMessages:String?,
    @SerializedName("free_products_info")
    var freeProductsInfo: ProductResponseModel.FreeProductsInfo?=ProductResponseModel.FreeProductsInfo(),
    @SerializedName("isWhatsappSharable")
    val isWhatsappSharable: Boolean?,
    @SerializedName("isTrialPlan")
    val isTrialPlan: Boolean?,
    @SerializedName("on_vacation")
    val onVacation: Boolean?,
    @SerializedName("is_show_all_frequencies")
    val isShowAllFrequency: Boolean?=true,
    @SerializedName("pdp_experiment")
    val pdpExperiment: Int?=null,
    @SerializedName("ask_feedback")
    val askFeedback: Int?=null,
    @SerializedName("pdp_wallet_address_flow")
    val pdpWalletAddressFlow: Boolean?=null,
    @SerializedName("recos_interstitial_quantity")
    val recosInterstitialQuantity: Int?=null,
    @SerializedName("membership_bottom_sheet_info")
    val membershipBottomSheetInfo: UpgradeMembershipNudge? = null,
    @SerializedName("vip_daily_logo")
    val vipDailyLogo: String?=null,
    @SerializedName("vip_daily")
    val vipDaily: ProductResponseModel.ExtraKeys.VipDaily?=null,
    @SerializedName("vip_daily_charges")
    var vipDailyCharges: ProductResponseModel.ExtraKeys.VipDailyCharges?=null,
    @SerializedName("vip_daily_member")
    var vipDailyMember: Boolean?=null
    ): Serializable
