/*
 * Binds one menu entry of a chatbot section and decides whether a separator line appears under it.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutChatbotMenuItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners

class HeaderMenuViewHolder(private val bindingMenuItem: LayoutChatbotMenuItemBinding) : RecyclerView.ViewHolder(bindingMenuItem.root) {

    fun bind(item: SubSectionsItem?, list: List<SubSectionsItem>?, parentItem: SubSectionsItem?, listener: ChatbotEventListeners) {
        item?.let {
            it.data?.let {
                // The sub-model is assigned only when the item has data; the listener is set
                // regardless.
                bindingMenuItem.subModel = item
            }
            bindingMenuItem.listener = listener
            checkSeparatorVisibility(item, parentItem, list)
        }
    }

    private fun checkSeparatorVisibility(
        subSectionsItem: SubSectionsItem,
        parentItem: SubSectionsItem?,
        list: List<SubSectionsItem>?
    ) {
        // An explicit separator property wins, with true showing the line and false hiding it.
        // Without one, entries under a CONTAINER parent show it except the last: with four
        // entries, position 3 hides it. A null list counts as size 0, so every entry shows the
        // line. Any other parent shows none.
        bindingMenuItem.lineview1.visibility = if (subSectionsItem.viewComponent?.properties?.seperator != null) {
            if (subSectionsItem.viewComponent?.properties?.seperator == true) View.VISIBLE else View.GONE
        } else {
            if (parentItem?.viewComponent?.componentType == "CONTAINER") {
                if (absoluteAdapterPosition == (list?.size ?: 0) - 1) View.GONE
                else View.VISIBLE
            } else View.GONE
        }
    }
}
