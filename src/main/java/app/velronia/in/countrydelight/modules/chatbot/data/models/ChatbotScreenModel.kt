/*
 * List row model for chatbot screens that extends AbstractModel for the generic recycler view and
 * may carry one delivery, a nested ChatbotItemsAdapter and an AI-icon flag.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractModel

/**
 * id defaults to 0, while the mutable fields start null or false.
 */
data class ChatbotScreenModel(
    val id: Int = 0,
    var orderData: DeliveryDataModel.Deliveries? = null,
    var qualityFlowAdapter: ChatbotItemsAdapter? = null,
    var showAiIcon: Boolean = false
) : AbstractModel()
