/*
 * Models the JSON payload listing a user's subscriptions together with membership, VIP daily data,
 * categories and recommended products. Gson fills each property from its SerializedName key, and
 * Parcelize lets the whole tree travel in a Bundle, which requires the reused Product, Frequency,
 * MembershipInfo and ExtraKeys types to be Parcelable too.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcelable
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product.Frequency
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product.MembershipInfo
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Defaults such as vipDailyLogo = null apply only when the class is built from Kotlin code,
 * because Gson can create it without calling the constructor. vipDailyCharges and vipDailyMember
 * are var, so they can be changed after parsing.
 */
@Parcelize
data class SubscriptionListResponseModel(
    @SerializedName("subscriptions")
    val subscriptions: List<Subscription>?,

    @SerializedName("membership_info")
    val membershipInfo: MembershipInfo?,

    @SerializedName("vip_daily_logo")
    val vipDailyLogo: String? = null,

    @SerializedName("vip_daily")
    val vipDaily: ProductResponseModel.ExtraKeys.VipDaily? = null,

    @SerializedName("vip_daily_charges")
    var vipDailyCharges: ProductResponseModel.ExtraKeys.VipDailyCharges? = null,

    @SerializedName("vip_daily_member")
    var vipDailyMember: Boolean? = null,

    @SerializedName("categories")
    val categories: List<Categories>?,

    @SerializedName("recommended_products")
    val recommendedProducts: List<Product>?,

    @SerializedName("to_show_membership_bottom_drawer")
    val toShowMembershipBottomDrawer: Boolean?
) : Parcelable {

    /**
     * One subscribed order. Dates are kept as raw strings, and the pause dates, message and flag
     * are nullable, since they describe an optional pause state.
     */
    @Parcelize
    data class Subscription(
        @SerializedName("order_start_date")
        val orderStartDate: String,

        @SerializedName("quantity")
        val quantity: Int,

        @SerializedName("order_id")
        val orderId: String,

        @SerializedName("product")
        val product: Product,

        @SerializedName("frequency")
        val frequency: Frequency,

        @SerializedName("subscription_pause_start_date")
        val subscriptionPauseStartDate: String?,

        @SerializedName("subscription_pause_end_date")
        val subscriptionPauseEndDate: String?,

        @SerializedName("pause_message")
        val pauseMessage: String?,

        @SerializedName("subscription_paused")
        val subscriptionPaused: Boolean?
    ) : Parcelable


    /**
     * A category entry with id, name and icon.
     */
    @Parcelize
    data class Categories(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("icon")
        val icon: String
    ) : Parcelable

}
