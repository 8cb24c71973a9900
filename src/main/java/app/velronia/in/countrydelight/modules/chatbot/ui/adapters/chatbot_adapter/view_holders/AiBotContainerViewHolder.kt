/*
 * Binds a bot container row: each bind builds a new ChatbotItemsAdapter over modelData and stores
 * it on the item, which then becomes the binding's model.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellAiBotContainerLayoutBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter

class AiBotContainerViewHolder(
    private val bindingAiHeaderItem: CellAiBotContainerLayoutBinding
) :
    RecyclerView.ViewHolder(bindingAiHeaderItem.root) {

    fun bind(
        modelData: ArrayList<SubSectionsItem>?,
        item: SubSectionsItem?,
        listener: ChatbotEventListeners
    ) {
        val adapter = ChatbotItemsAdapter(
            modelData,
            bindingAiHeaderItem.rvSectionItems.context, listener,
            item
        )
        // The item carries the adapter before it is handed to the binding. A null item gets no
        // adapter and a null model.
        item?.subAdapter = adapter
        bindingAiHeaderItem.model = item

        // Forces the pending bindings now, so the row shows this item immediately.
        bindingAiHeaderItem.executePendingBindings()

    }

}
