/*
 * Holds one wallet and customer profile payload as a Serializable data class, with properties
 * matched to JSON keys by name except ratingInfo, which Gson reads from rating_info.
 */
package app.velronia.`in`.countrydelight.modules.delivery_module.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The defaults (300.0 recharge, 0 eligibility, empty RatingInfo) apply to Kotlin construction, and
 * RatingInfo must also be Serializable.
 */
data class WalletResponseModel(
    val balance: String,
    val ask_rating: Boolean,
    val no_subscriptions: Int,
    val has_profile: Boolean,
    val has_subscription: Boolean,
    val show_calendar: Boolean,
    val recharge_amount: Double = 300.0,
    val primary_number: String,
    val customer_email: String,
    val customer_name: String,
    val customer_id: String,
    var is_review_eligible: Int=0,
    var ask_profile: Boolean,
    val is_non_serviceable: Boolean?,
    val latitude: Double,
    var serviceability_check: Boolean?,
    val longitude: Double,
    @SerializedName("rating_info")
    var ratingInfo: RatingInfo? = RatingInfo()
):Serializable
