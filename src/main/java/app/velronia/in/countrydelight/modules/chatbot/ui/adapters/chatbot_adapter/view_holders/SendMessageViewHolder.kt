/*
 * Each bind swaps out this holder's text watcher and copies the adapter's shared text into the
 * field. It then adds a watcher that writes edits back to the adapter and passes them to the
 * listener.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import android.text.TextWatcher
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
    /**
     * Holds the watcher added on the last bind, so the next bind can remove it; without that, a
     * recycled holder would stack watchers.
     */
    private var textWatcher: TextWatcher? = null

    fun bind(item: SubSectionsItem?, mainAdapter: ChatbotItemsAdapter) {
        item?.let {
            bindingSendMessageItem.data = it.data
            val editText = bindingSendMessageItem.etEnterText
            // Removed before setText, so restoring the text does not fire the old watcher.
            textWatcher?.let { old -> editText.removeTextChangedListener(old) }
            // Skipped when the texts are equal, so a field that already matches keeps its cursor
            // position.
            if (editText.text.toString() != mainAdapter.text) editText.setText(mainAdapter.text)
            textWatcher = editText.doAfterTextChanged { text ->
                mainAdapter.text = text?.toString() ?: ""
                mainAdapter.listener.onEdittextTextChanged(mainAdapter.text, item, editText)
            }
            bindingSendMessageItem.ivChatbotSubmitText.setOnClickListener { view ->
                mainAdapter.listener.onItemClicked(absoluteAdapterPosition, item, view)
            }
        }
    }
}
