package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellChatbotSendMessageBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter

/**
 * The comment box: typed text is kept on the adapter and passed to the listener, and the send
 * icon reports the item as clicked.
 */
class SendMessageViewHolder(private val bindingSendMessageItem: CellChatbotSendMessageBinding) :
    RecyclerView.ViewHolder(bindingSendMessageItem.root) {
    fun bind(item: SubSectionsItem?, mainAdapter: ChatbotItemsAdapter) {
        item?.let {
            bindingSendMessageItem.data = it.data
            val editText = bindingSendMessageItem.etEnterText
            if (editText.text.toString() != mainAdapter.text) editText.setText(mainAdapter.text)
            editText.doAfterTextChanged { text ->
                mainAdapter.text = text?.toString() ?: ""
                mainAdapter.listener.onEdittextTextChanged(mainAdapter.text, item, editText)
            }
            bindingSendMessageItem.ivChatbotSubmitText.setOnClickListener { view ->
                mainAdapter.listener.onItemClicked(absoluteAdapterPosition, item, view)
            }
        }
    }
}
