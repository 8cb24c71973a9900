/*
 * Carries one product's quantity, identity, unit, image, step size and limits as a Serializable
 * object.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson has no annotation to go by for quantity, url, max, maxQty and min, so it matches them by
 * their property names; stepCount defaults to 1.0.
 */
data class ProductModel(
    var quantity : Double,
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("product_name")
    val productName: String,
    @SerializedName("product_unit")
    val productUnit: String = "",
    @SerializedName("product_image")
    val productImage: String?,
    @SerializedName("step_count")
    val stepCount: Double = 1.0,
    var url: String? = "",
    val max: Boolean = true,
    var maxQty: Double? = 0.0,
    var min: Double = 0.0
) : Serializable {
}
