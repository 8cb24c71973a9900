package app.velronia.`42`

import app.velronia.`32`.CartProduct
import com.google.gson.annotations.SerializedName

/**
 * Key plpReviewRedirect maps to redirectToReviewCart; Gson may leave it null despite the default.
 */
data class CartPersistResponseModel(
    val cartId: Int?,
    val cartText: String?,
    var cartProductsInfo : List<CartProduct>?,
    @SerializedName("plpReviewRedirect")
    val redirectToReviewCart: Boolean? = false
)
