/*
 * Holds the customer and wallet fields that Gson maps from snake_case keys. Each field defaults to
 * null, so a missing flag, balance or id reads as null, not false or zero.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.model

import com.google.gson.annotations.SerializedName

data class WalletDetails(
    @SerializedName("primary_number")
    var primaryNumber: String? = null,
    @SerializedName("ask_rating")
    var askRating: Boolean? = null,
    @SerializedName("wallet_balance")
    var walletBalance: Double? = null,
    @SerializedName("customer_name")
    var customerName: String? = null,
    @SerializedName("customer_id")
    var customerId: String? = null,
    @SerializedName("has_profile")
    var hasProfile: Boolean? = null,
    @SerializedName("ask_profile")
    var askProfile: Boolean? = null,
    @SerializedName("is_non_serviceable")
    var isNonServiceable: Boolean? = null
)
