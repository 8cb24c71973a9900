/*
 * Renders a closed-conversation row with its message and optional call and email buttons, which
 * are shown only when the item carries children of those component types.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellCloseCallEmailBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ViewComponentItems
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners

/**
 * A closed conversation: its message, and call-us / email-us buttons for the children of those
 * types, each reporting its child with the type.
 */
class CloseViewHolder(private val bindingCloseViewItem: CellCloseCallEmailBinding) :
    RecyclerView.ViewHolder(bindingCloseViewItem.root) {
    fun bind(item: SubSectionsItem?, listener: ChatbotEventListeners) {
        item?.let {
            bindingCloseViewItem.textView.text = it.data?.text ?: ""
            // Both buttons are hidden before the children are read because holders are recycled: a
            // row whose item lacks a call or email child must not keep the button from the item
            // bound before.
            bindingCloseViewItem.buttonCallUs.visibility = View.GONE
            bindingCloseViewItem.buttonEmailUs.visibility = View.GONE
            it.subSections?.forEach { child ->
                val type = child.viewComponent?.componentType
                val button = when (type) {
                    ViewComponentItems.CALL.name -> bindingCloseViewItem.buttonCallUs
                    ViewComponentItems.EMAIL.name -> bindingCloseViewItem.buttonEmailUs
                    else -> {
                        // Any child that is neither call nor email overwrites the second text
                        // view, so when there are several such children, the last one's text wins.
                        bindingCloseViewItem.textView1.text = child.data?.text ?: ""
                        null
                    }
                }
                button?.apply {
                    visibility = View.VISIBLE
                    text = child.data?.text ?: ""
                    // The click reports the child and its component type; absoluteAdapterPosition
                    // is read when the click happens, not when the row is bound.
                    setOnClickListener { view ->
                        listener.onItemClicked(absoluteAdapterPosition, child, view, type)
                    }
                }
            }
        }
    }
}
