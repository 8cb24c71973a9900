/*
 * Holds one dated, headed group of product details with its total, discount and benefit amounts as
 * nullable doubles; the product list defaults to empty rather than null.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Each snake_case JSON key maps to a camelCase property through SerializedName.
 */
data class MembershipProductBenefitDataList(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("heading")
    var heading: String? = null,
    @SerializedName("total_amount")
    var totalAmount: Double? = null,
    @SerializedName("total_discount_amount")
    var totalDiscountAmount: Double? = null,
    @SerializedName("product_details")
    var productDetails: ArrayList<ProductNonBenefitList>  = ArrayList(),
    @SerializedName("total_benefit")
    var totalBenefit: Double? = null,
):java.io.Serializable
