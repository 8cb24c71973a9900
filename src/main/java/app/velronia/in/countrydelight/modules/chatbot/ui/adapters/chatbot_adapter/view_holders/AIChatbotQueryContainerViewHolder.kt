/*
 * Binds a query container row by building a fresh ChatbotItemsAdapter over modelData for the given
 * item. The adapter is stored on the item before the item becomes the binding's model.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellChatbotBotQueryContainerItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter

class AIChatbotQueryContainerViewHolder(
    private val bindingChatbotQueryContainerItem: CellChatbotBotQueryContainerItemBinding
) :
    RecyclerView.ViewHolder(bindingChatbotQueryContainerItem.root) {

    fun bind(
        modelData: ArrayList<SubSectionsItem>?,
        item: SubSectionsItem?,
        listener: ChatbotEventListeners
    ) {
        val adapter = ChatbotItemsAdapter(
            modelData,
            bindingChatbotQueryContainerItem.rvItemList.context, listener,
            item
        )
        // With a null item, the adapter is built but not kept, and the model is set to null.
        item?.subAdapter = adapter
        bindingChatbotQueryContainerItem.model = item

        // Applies the bindings at once, so the row shows this item instead of waiting for the next
        // frame.
        bindingChatbotQueryContainerItem.executePendingBindings()

    }

}
