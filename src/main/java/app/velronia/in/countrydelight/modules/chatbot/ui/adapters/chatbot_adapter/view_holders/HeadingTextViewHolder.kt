/*
 * Binds one combo entry from a list of sections by picking the section at this holder's adapter
 * position. It builds a nested ChatbotItemsAdapter over that section's sub-sections, with the
 * section as parent, and stores the adapter on the section. Only then does it set the section as
 * the binding model. The parent item and position are also passed to the binding.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.velronia.`in`.countrydelight.databinding.CellChatbotComboItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter

class HeadingTextViewHolder(private val bindingChatbotOptionsItem: CellChatbotComboItemBinding) : RecyclerView.ViewHolder(bindingChatbotOptionsItem.root) {

    fun bind(
        item: ArrayList<SubSectionsItem>?,
        listener: ChatbotEventListeners,
        parentItem: SubSectionsItem?
    ) {
        item?.let {
            bindingChatbotOptionsItem.parentModel = parentItem
            // The list is indexed by absoluteAdapterPosition, so it must be the list backing the
            // enclosing adapter. A position outside its range throws.
            bindingChatbotOptionsItem.pos = absoluteAdapterPosition
            (bindingChatbotOptionsItem.rvComboItems.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            // Turning off change animations stops updated inner rows from cross-fading; the cast
            // requires the inner list's animator to be a SimpleItemAnimator.
            val adapter = ChatbotItemsAdapter(
                item[absoluteAdapterPosition].subSections,
                bindingChatbotOptionsItem.rvComboItems.context,
                listener,
                item[absoluteAdapterPosition]
            )
            adapter.isNestedItem = true
            // The last entry hides its divider: with three entries, position 2 hides it and
            // positions 0 and 1 show it.
            if (absoluteAdapterPosition == item.size - 1) {
                bindingChatbotOptionsItem.comboViewLine.visibility = View.GONE
            } else {
                bindingChatbotOptionsItem.comboViewLine.visibility = View.VISIBLE
            }
            // The adapter is attached to the section before the section becomes the model, so the
            // model already carries it when bound.
            item[absoluteAdapterPosition].subAdapter = adapter
            bindingChatbotOptionsItem.model = item[absoluteAdapterPosition]
        }
    }
}
