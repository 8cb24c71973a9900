/*
 * Groups a bill header with its price and savings parts.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Since every parameter has a default, a missing key keeps its empty PriceInfo or Savings.
 */
data class OrderBillDetail(
    @SerializedName("header")
    var header: String? = null,

    @SerializedName("price_info")
    var priceInfo: PriceInfo? = PriceInfo(),

    @SerializedName("savings")
    var savings: Savings? = Savings()
) : Serializable
