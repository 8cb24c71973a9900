/*
 * Binds a borderless container whose sub-sections are shown in a nested list. Each bind builds a
 * fresh ChatbotItemsAdapter over the item's sub-sections, passing the item itself as parent. It
 * stores that adapter on the item before setting the item as the binding model.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.velronia.`in`.countrydelight.databinding.CellTransparentContainerBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter

class TransparentContainerViewHolder(
    private val transparentContainerItem: CellTransparentContainerBinding
) : RecyclerView.ViewHolder(transparentContainerItem.root) {
    fun bind(item: SubSectionsItem?,listener: ChatbotEventListeners) {
        item?.let {
            // Change animations are switched off so nested rows are not cross-faded when they are
            // updated.
            transparentContainerItem.rvSectionItems.itemAnimator?.let { animator ->
                (animator as SimpleItemAnimator).supportsChangeAnimations = false
            }
            val interButtonAdapter = ChatbotItemsAdapter(item.subSections, transparentContainerItem.rvSectionItems.context,listener,item)
            it.subAdapter = interButtonAdapter
            transparentContainerItem.model = it
        }
    }

}
