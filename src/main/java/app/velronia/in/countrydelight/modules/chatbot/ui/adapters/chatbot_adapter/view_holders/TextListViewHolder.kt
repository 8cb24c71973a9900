package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellChatbotTextListItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem

/**
 * One line of a text list: the whole list is passed in and the row shows the element at its own
 * position.
 */
class TextListViewHolder(private val bindingTextListItem: CellChatbotTextListItemBinding) :
    RecyclerView.ViewHolder(bindingTextListItem.root) {
    fun bind(list: List<SubSectionsItem>?, parentItem: SubSectionsItem?) {
        val item = list?.getOrNull(absoluteAdapterPosition)
        bindingTextListItem.textView.text = item?.data?.text ?: ""
    }
}
