/*
 * Serializable recent-orders payload for the chatbot, where each order groups one date's
 * deliveries with a params string.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import java.io.Serializable

data class ChatbotRecentOrdersModel(
    val data: List<Order>?,
    val add_mo_engage: Int?
) : Serializable {

    /**
     * index starts at -1 and isSelected at false; both are var, so selection state can be set on
     * an order after it is built.
     */
    data class Order(
        val date: String?,
        val deliveries: List<DeliveryDataModel.Deliveries>?,
        val params: String?,
        var index: Int = -1,
        var isSelected: Boolean = false
    ) : Serializable
}
