/*
 * Holds a product entry parsed by Gson from the annotated keys, without the benefit, id and image
 * fields; every value stays null when its key is absent.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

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
): Serializable
