/*
 * Holds one product's details read from JSON by Gson. Each field is tied to its JSON key by
 * SerializedName, and the class is Serializable so it can go through Java serialization.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null.
 */
data class ProductDetailsList(
    @SerializedName("unit")
    var unit: String? = null,
    @SerializedName("quantity")
    var quantity: String? = null,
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
) : Serializable
