/*
 * A saved basket: its order_date string and its item lines. BasketMainActivity parses the date as
 * dd-MM-yyyy.
 */
package app.velronia.`in`.countrydelight.products.baskets

import java.io.Serializable

data class BasketOrderModel(val order_date: String,
                            val orders: List<BasketOrderDetailModel>) : Serializable {
}
