/*
 * Holds one subscribed product with its quantity, order type and delivery status; hexcode and
 * is_freebie default to null.
 */
package app.velronia.`in`.countrydelight.products.data.models

import app.velronia.`in`.countrydelight.products.ProductModel
import java.io.Serializable

data class SubscriptionModel(
    var product:ProductModel,
    var quantity:Double,
    var id:String?,
    var order_type:String?,
    var delivery_status:String?,
    val hexcode: String? =null,
    val is_freebie: Boolean? = null
):Serializable
