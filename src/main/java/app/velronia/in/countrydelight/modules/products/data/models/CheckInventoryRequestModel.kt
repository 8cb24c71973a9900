/*
 * Inventory check request body: an order date plus product lines that reuse the response model's
 * fields.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CheckInventoryRequestModel(
    @SerializedName("order_date")
    var orderDate: String? = null,
    @SerializedName("products")
    var products: ArrayList<CheckInventoryResponseModel> = arrayListOf()
)
