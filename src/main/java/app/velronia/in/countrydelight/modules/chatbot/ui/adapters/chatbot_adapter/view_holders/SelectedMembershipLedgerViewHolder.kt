/*
 * Fills the title and amount lines of the picked ledger entry, each with a fallback field.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutChatbotDynamicMembershipCompositionReplyBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem

/**
 * The ledger entry the user picked: its header and amount.
 */
class SelectedMembershipLedgerViewHolder(private val binding: LayoutChatbotDynamicMembershipCompositionReplyBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SubSectionsItem?) {
        binding.tvTitle.text = item?.data?.headerText ?: item?.data?.title ?: ""
        // amount is preferred and text is the fallback; e.g. amount null and text "Paid" shows
        // "Paid". A null item blanks both lines.
        binding.textView.text = item?.data?.amount ?: item?.data?.text ?: ""
    }
}
