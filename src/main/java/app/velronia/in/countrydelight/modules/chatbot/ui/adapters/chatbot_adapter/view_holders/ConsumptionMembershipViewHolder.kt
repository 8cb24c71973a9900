/*
 * Shows a membership consumption row's title and amount text.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.LayoutChatbotConsumptionDetailsBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem

/**
 * Membership consumption: the benefit title and amount.
 */
class ConsumptionMembershipViewHolder(private val binding: LayoutChatbotConsumptionDetailsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SubSectionsItem?) {
        // Each field prefers the total-benefit value, then the generic one, then empty text, so a
        // recycled row never keeps old text; a null totalBenefitTitle with title set shows the
        // title.
        binding.tvTitle.text = item?.data?.totalBenefitTitle ?: item?.data?.title ?: ""
        binding.textView.text = item?.data?.totalBenefitAmount ?: item?.data?.text ?: ""
    }
}
