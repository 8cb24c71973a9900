/*
 * One line of a saved basket: a product, its quantity and a time slot. It is Serializable so that
 * whole baskets can be passed in intent extras.
 */
package app.velronia.`in`.countrydelight.products.baskets

import app.velronia.`in`.countrydelight.products.ProductModel

import java.io.Serializable

data class BasketOrderDetailModel(val id: String,
                                  val product: ProductModel,
                                  val time_slot: Int,
                                  val quantity: Double) : Serializable {
}
