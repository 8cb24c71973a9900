/*
 * Shows title and text from the item's data and reports a tap on the whole row to the listener. A
 * null item leaves the row as it was.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutDynamicChatReferralsBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners

/**
 * A referral transaction: title and text; tapping it reports the item.
 */
class ReferralTransactionViewHolder(private val binding: LayoutDynamicChatReferralsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SubSectionsItem?, list: List<SubSectionsItem>?, listener: ChatbotEventListeners) {
        item?.let {
            binding.tvTitle.text = it.data?.title ?: ""
            binding.textView.text = it.data?.text ?: ""
            // absoluteAdapterPosition is read at tap time, so it reflects the row's current place,
            // or NO_POSITION if the row has left the adapter.
            binding.root.setOnClickListener { view ->
                listener.onItemClicked(absoluteAdapterPosition, item, view)
            }
        }
    }
}
