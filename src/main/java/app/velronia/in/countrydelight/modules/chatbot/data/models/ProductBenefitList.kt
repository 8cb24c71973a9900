/*
 * Maps one product's benefit line from JSON via Gson; the benefit arrives as text, not a number.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The key "productId" is camelCase, unlike the other keys, and must match exactly.
 */
data class ProductBenefitList(
    @SerializedName("unit")
    var unit: String? = null,
    @SerializedName("quantity")
    var quantity: Double? = null,
    @SerializedName("productId")
    var productId: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("benefit")
    var benefit: String? = null
) : Serializable
