/*
 * Holds a cart's id, text and products, all nullable; products is var so it can be replaced, and
 * Gson reads redirectToReviewCart from "plpReviewRedirect".
 */
package app.velronia.`in`.countrydelight.new_home.data.models

import app.velronia.`in`.countrydelight.modules.products.data.models.CartProduct
import com.google.gson.annotations.SerializedName

data class CartPersistResponseModel(
    val cartId: Int?,
    val cartText: String?,
    var cartProductsInfo : List<CartProduct>?,
    @SerializedName("plpReviewRedirect")
    val redirectToReviewCart: Boolean? = false
)
