/*
 * Per-product inventory check entry mapped by Gson. All fields are nullable, but
 * previousOrderQuantity and maxOrderUnit have no defaults and must be passed in code.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import com.google.gson.annotations.SerializedName

data class CheckInventoryResponseModel(
    @SerializedName("product_id")
    var productId: Int? = null,
    @SerializedName("quantity")
    var quantity: Int? = null,
    @SerializedName("updated_quantity")
    var updatedQuantity: Int? = null,

    @SerializedName("previous_order_quantity")
    var previousOrderQuantity: Int?,

    @SerializedName("max_order_unit")
    var maxOrderUnit: Int?
)
