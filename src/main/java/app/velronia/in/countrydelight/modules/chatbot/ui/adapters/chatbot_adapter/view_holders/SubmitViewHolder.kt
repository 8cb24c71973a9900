/*
 * Labels the button from buttonText or text and copies the adapter's submit flag. A tap passes the
 * item along with the adapter's current submit action.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellChatBotSubmitButtonBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter

/**
 * The submit button: enabled as the adapter says, and a tap reports the action the adapter has
 * chosen for submit.
 */
class SubmitViewHolder(private val bindingSubmitItem: CellChatBotSubmitButtonBinding) :
    RecyclerView.ViewHolder(bindingSubmitItem.root) {
    fun bind(
        item: SubSectionsItem?,
        list: List<SubSectionsItem>?,
        mainAdapter: ChatbotItemsAdapter,
        listener: ChatbotEventListeners
    ) {
        item?.let {
            bindingSubmitItem.tvSubmit.text = it.data?.buttonText ?: it.data?.text ?: ""
            // Read only at bind time; a later change to isSubmitEnabled shows only after this row
            // is bound again.
            bindingSubmitItem.tvSubmit.isEnabled = mainAdapter.isSubmitEnabled
            // submitCurrentAction is read when tapped, so it carries whatever action was set after
            // this bind.
            bindingSubmitItem.tvSubmit.setOnClickListener { view ->
                listener.onItemClicked(absoluteAdapterPosition, item, view, mainAdapter.submitCurrentAction)
            }
        }
    }
}
