/*
 * Plain serializable order row: product name, quantity as text and order id.
 */
package app.velronia.`in`.countrydelight.new_contact_support.order

import java.io.Serializable

class OrderModel(
    val productName: String,
    val productQuantity: String,
    val orderId: Int,

    ):Serializable
