/*
 * Holds a membership consumption summary parsed from JSON by Gson: header texts, per-product
 * transaction lines, a savings breakdown and a footer. SerializedName maps snake_case keys, and
 * fields without it, such as footer, title and value, match their Kotlin names. Every nested class
 * is also Serializable, so the whole tree can be serialized.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills fields by reflection, so a missing key can leave a non-null property like headerText
 * null at runtime.
 */
data class MembershipConsumptionProductDetails(
    @SerializedName("header_text")
    val headerText: String,
    @SerializedName("vip_header_text")
    val vipHeaderText: String,
    @SerializedName("membership_transaction_detail")
    val membershipTransactionDetail: List<MembershipTransactionDetail>,
    @SerializedName("total_vip_benefit_title")
    val totalVipBenefitTitle: String?,
    @SerializedName("saving_info")
    val savingInfo: SavingInfo,
    val footer: Footer,
) : Serializable {
    data class Footer(
        val title: String?,
        val value: String?,
    ) : Serializable

    /**
     * Each field is nullable; quantity is numeric while amount and discountedAmount stay as text.
     */
    data class MembershipTransactionDetail(
        val name: String?,
        val quantity: Double?,
        val amount: String?,
        @SerializedName("product_id")
        val productId: Int?,
        val unit: String?,
        val benefit: String?,
        @SerializedName("discounted_amount")
        val discountedAmount: String?,
    ) : Serializable

    /**
     * Each charge is a separate optional title/value pair.
     */
    data class SavingInfo(
        @SerializedName("total_saving")
        val totalSaving: TotalSaving?,
        @SerializedName("delivery_charge")
        val deliveryCharge: DeliveryCharge?,
        @SerializedName("packaging_charge")
        val packagingCharge: PackagingCharge?
    ) : Serializable {
        data class TotalSaving(
            val title: String?,
            val value: String?
        ) : Serializable

        data class DeliveryCharge(
            val title: String?,
            val value: String?
        ) : Serializable

        data class PackagingCharge(
            val title: String?,
            val value: String?
        ) : Serializable
    }
}
