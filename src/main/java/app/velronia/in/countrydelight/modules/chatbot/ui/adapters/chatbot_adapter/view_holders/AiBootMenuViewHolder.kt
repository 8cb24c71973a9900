/*
 * Binds a chatbot menu row by passing the item, its parent properties, its data and the event
 * listener to the layout's data binding.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.ChatbotMenuItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Properties
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners

class AiBootMenuViewHolder(
    private val bindingMenuItem: ChatbotMenuItemBinding
) :
    RecyclerView.ViewHolder(bindingMenuItem.root) {

    fun bind(
        item: SubSectionsItem?,
        parentItem: Properties?,
        listener: ChatbotEventListeners
    ) {
        // A null item changes nothing, so a recycled row keeps the values from its previous bind.
        if (item != null) {
            bindingMenuItem.model = item
            bindingMenuItem.propertiesModel = parentItem
            // data is set on every bind, even when it is absent.
            bindingMenuItem.data = item.data
            bindingMenuItem.listener = listener
        }
    }
}
