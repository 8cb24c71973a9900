/*
 * Holds an item's name, unit, quantity, amount and discounted amount, filled by Gson through the
 * SerializedName keys.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike ProductDetailsList, quantity here is a Double, and every field is nullable with a null
 * default.
 */
data class ProductNonBenefitList(
    @SerializedName("unit")
    var unit: String? = null,
    @SerializedName("amount")
    var amount: Double? = null,
    @SerializedName("quantity")
    var quantity: Double? = null,
    @SerializedName("discounted_amount")
    var discountedAmount: Double? = null,
    @SerializedName("name")
    var name: String? = null
):Serializable
