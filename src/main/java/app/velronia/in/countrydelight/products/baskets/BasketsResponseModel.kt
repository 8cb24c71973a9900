/*
 * Serializable holder that pairs the future and previous basket order lists.
 */
package app.velronia.`in`.countrydelight.products.baskets

import java.io.Serializable

data class BasketsResponseModel(
    val future_baskets: List<BasketOrderModel>,
    val previous_baskets: List<BasketOrderModel>
): Serializable
