/*
 * Renders the message text as HTML into the reply text view.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellChatbotReplyItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Data
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Properties

/**
 * A chatbot message: its text, which may hold simple HTML such as <b>.
 */
class TextViewHolder(private val bindingReplyItem: CellChatbotReplyItemBinding) :
    RecyclerView.ViewHolder(bindingReplyItem.root) {
    fun bind(item: Data?, propertiesInfo: Properties?) {
        // Flag 0 is the legacy parsing mode. Tags become spans, e.g. "<b>Hi</b>" shows a bold
        // "Hi", and a null item or text shows nothing.
        bindingReplyItem.textView.text = Html.fromHtml(item?.text ?: "", 0)
    }
}
