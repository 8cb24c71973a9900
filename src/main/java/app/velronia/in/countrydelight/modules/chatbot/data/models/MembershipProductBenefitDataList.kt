/*
 * Describes one dated block of product details with a heading and numeric totals, which Gson fills
 * from snake_case keys.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * The totals are nullable Doubles, so an absent amount reads as null, not zero; product_details
 * defaults to an empty list.
 */
data class MembershipProductBenefitDataList(
    @SerializedName("date") var date: String? = null,
    @SerializedName("heading") var heading: String? = null,
    @SerializedName("total_amount") var totalAmount: Double? = null,
    @SerializedName("total_discount_amount") var totalDiscountAmount: Double? = null,
    @SerializedName("product_details") var productDetails: ArrayList<ProductNonBenefitList> = arrayListOf(),
    @SerializedName("total_benefit") var totalBenefit: Double? = null
) : Serializable
