/*
 * Sets a header line and a message line from the item's data, with no click handling.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.ChatbotItemMessagesLayoutBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem

/**
 * A message under a header.
 */
class MessageInfoWithHeaderViewHolder(private val binding: ChatbotItemMessagesLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SubSectionsItem?) {
        // headerText wins over header; if both are null, or the item is null, the header is blank.
        binding.tvHeader.text = item?.data?.headerText ?: item?.data?.header ?: ""
        binding.textView.text = item?.data?.text ?: ""
    }
}
