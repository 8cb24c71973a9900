/*
 * Gson fills these fields from the JSON keys named in each SerializedName. Every parameter has a
 * default, so Kotlin also emits a no-argument constructor and absent keys keep their defaults.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MembershipProductBenefitDetails(
        @SerializedName("date")
        var date: String? = null,

        @SerializedName("total_amount")
        var totalAmount: Double? = null,

        @SerializedName("total_discount_amount")
        var totalDiscountAmount: Double? = null,

        @SerializedName("total_benefit")
        var totalBenefit: Double? = null,

        @SerializedName("product_details")
        var productDetailsList: java.util.ArrayList<ProductDetailsList> = java.util.ArrayList<ProductDetailsList>(),

        @SerializedName("total_benefit_title")
        var totalBenefitText: String? = null,

        @SerializedName("total_amount_title")
        var totalAmountText: String? = null,

) : Serializable
