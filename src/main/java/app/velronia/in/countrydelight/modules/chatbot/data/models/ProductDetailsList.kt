/*
 * Holds one product entry parsed by Gson, each property bound to the JSON key in its annotation.
 * All properties are nullable with null defaults, so a missing key leaves its value null.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProductDetailsList(
    @SerializedName("unit")
    var unit: String? = null,

    @SerializedName("quantity")
    var quantity: Double? = null,

    @SerializedName("product_id")
    var productId: Int? = null,
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("benefit")
    var benefit: String? = null,

    @SerializedName("product_image")
    var productImage: String? = null,

    @SerializedName("amount")
    var amount: Double? = null,

    @SerializedName("discounted_amount")
    var discountAmount: Double? = null
): Serializable
