/*
 * Shows the picked membership's title and text with no click handling; a null item or null field
 * shows an empty line.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutChatbotDynamicMembershipDetailBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Properties

/**
 * The membership the user picked: its title and text.
 */
class SelectedMembershipViewHolder(private val binding: LayoutChatbotDynamicMembershipDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SubSectionsItem?, propertiesInfo: Properties?) {
        // Title has no fallback here, so a null title stays blank even when text is set.
        binding.tvTitle.text = item?.data?.title ?: ""
        binding.textView.text = item?.data?.text ?: ""
    }
}
