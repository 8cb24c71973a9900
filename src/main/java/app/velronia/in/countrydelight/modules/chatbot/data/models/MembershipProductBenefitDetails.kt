/*
 * Maps a membership benefit summary from JSON via Gson: the overall totals, their display titles
 * and a list of per-product entries. Serializable, so the whole object graph can be written with
 * Java serialization.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor; keys missing from the JSON
 * leave numbers and titles null and the product list empty.
 */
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
    var productDetailsList: ArrayList<ProductDetailsList> = ArrayList(),
    @SerializedName("total_benefit_title")
    var totalBenefitText: String? = null,
    @SerializedName("total_amount_title")
    var totalAmountText: String? = null

) : Serializable
