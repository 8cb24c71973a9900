package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * How an offer splits the order amount; the cashback part is what the offer saves.
 */
data class OrderBreakup(
    @SerializedName("cashback_amount") var cashbackAmount: String? = null
)
