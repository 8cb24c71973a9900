/*
 * Gson-mapped amount details: currency, a list of info strings, and a minimum order amount kept as
 * text rather than a number.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Amount(
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("amount_info") var amountInfo: ArrayList<String> = arrayListOf(),
    @SerializedName("min_order_amount") var minOrderAmount: String? = null
)
