package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.ChatbotOfferOrderItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners

/**
 * An order to choose; the whole list is passed in and the row shows the element at its position.
 * Tapping it reports that element.
 */
class OfferOrderViewHolder(private val binding: ChatbotOfferOrderItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(list: List<SubSectionsItem>?, listener: ChatbotEventListeners) {
        val item = list?.getOrNull(absoluteAdapterPosition) ?: return
        binding.tvTitle.text = item.data?.title ?: item.data?.displayDate ?: ""
        binding.textView.text = item.data?.item_detail ?: item.data?.text ?: ""
        binding.root.setOnClickListener { listener.onItemClicked(absoluteAdapterPosition, item, it) }
    }
}
