/*
 * Holds the product details response body as Gson parses it. The response carries an error flag, a
 * message, the product with its membership info, info messages, free product info and two feature
 * flags. It implements Serializable so it can travel in intents or bundles.
 */
package app.velronia.`in`.countrydelight.modules.products.models

import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The constructor has required parameters, so Gson creates the object without calling it, and the
 * membershipInfo and freeProductsInfo defaults apply only on direct construction.
 */
data class ProductDetailsResponseModel(
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("product")
    val product: ProductResponseModel.Category.Product?,
    @SerializedName("membership_info")
    var membershipInfo: ProductResponseModel.Category.Product.MembershipInfo? = null,
    @SerializedName("info_msgs")
    val infoMessages: String?,
    @SerializedName("free_products_info")
    var freeProductsInfo: ProductResponseModel.FreeProductsInfo? = ProductResponseModel.FreeProductsInfo(),
    @SerializedName("isWhatsappSharable")
    val isWhatsappSharable: Boolean?,
    @SerializedName("isTrialPlan")
    val isTrialPlan: Boolean?
) : Serializable
