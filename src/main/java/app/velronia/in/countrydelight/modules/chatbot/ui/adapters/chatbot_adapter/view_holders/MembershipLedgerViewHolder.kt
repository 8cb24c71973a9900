/*
 * Binds a membership ledger row's heading and amount and makes the whole row clickable.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.ChatbotDynamicMembershipBenefitsWithLedgerBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners

/**
 * A membership ledger entry: header and amount; tapping it reports the item.
 */
class MembershipLedgerViewHolder(private val binding: ChatbotDynamicMembershipBenefitsWithLedgerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SubSectionsItem?, list: List<SubSectionsItem>?, listener: ChatbotEventListeners) {
        // With a null item nothing is set, so a recycled row keeps its earlier text and click
        // listener.
        item?.let {
            binding.tvTitle.text = it.data?.headerText ?: it.data?.title ?: ""
            binding.textView.text = it.data?.amount ?: it.data?.text ?: ""
            // The listener gets absoluteAdapterPosition read at click time, so it reflects moves
            // since binding, together with the item captured at bind.
            binding.root.setOnClickListener { view ->
                listener.onItemClicked(absoluteAdapterPosition, item, view)
            }
        }
    }
}
