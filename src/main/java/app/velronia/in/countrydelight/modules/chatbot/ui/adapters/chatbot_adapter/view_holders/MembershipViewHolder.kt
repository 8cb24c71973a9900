/*
 * Fills the two text views of one row from the item's data and sets mainLyt's click to call the
 * listener. When the item is null, nothing is changed.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.ChatbotMembershipItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners

/**
 * A membership row: title and value; tapping it reports the item.
 */
class MembershipViewHolder(private val binding: ChatbotMembershipItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SubSectionsItem?, listener: ChatbotEventListeners) {
        item?.let {
            // The title falls back from title to text, then to empty; e.g. title null and text
            // "Gold" shows "Gold".
            binding.tvTitle.text = it.data?.title ?: it.data?.text ?: ""
            binding.tvValue.text = it.data?.value ?: ""
            binding.mainLyt.setOnClickListener { view ->
                listener.onItemClicked(absoluteAdapterPosition, item, view)
            }
        }
    }
}
