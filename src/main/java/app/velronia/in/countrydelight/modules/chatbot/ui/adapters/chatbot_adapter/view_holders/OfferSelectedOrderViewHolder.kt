package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.ChatbotOfferSelectedOrderItemBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Properties

/**
 * The order the user picked; the whole list is passed in and the row shows the element at its position.
 */
class OfferSelectedOrderViewHolder(private val binding: ChatbotOfferSelectedOrderItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(list: List<SubSectionsItem>?, propertiesInfo: Properties?) {
        val item = list?.getOrNull(absoluteAdapterPosition)
        binding.tvTitle.text = item?.data?.title ?: item?.data?.displayDate ?: ""
        binding.textView.text = item?.data?.item_detail ?: item?.data?.text ?: ""
    }
}
