/*
 * Hands the item and listener to the layout's data-binding variables, and also sets a click on the
 * menu container that passes the tapped item to onMenuClick.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutChatbotMenuItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners

/**
 * A menu option: tapping it tells the listener which option was chosen.
 */
class MenuViewHolder(private val bindingMenuItem: LayoutChatbotMenuItemBinding) :
    RecyclerView.ViewHolder(bindingMenuItem.root) {
    fun bind(
        item: SubSectionsItem?,
        list: List<SubSectionsItem>?,
        parentItem: SubSectionsItem?,
        listener: ChatbotEventListeners
    ) {
        item?.let {
            bindingMenuItem.subModel = it
            bindingMenuItem.listener = listener
            // This listener is set in code on each bind with a non-null item, so a recycled row
            // reports the item it was last bound to.
            bindingMenuItem.clMenuItemLyt.setOnClickListener { listener.onMenuClick(item) }
        }
    }
}
