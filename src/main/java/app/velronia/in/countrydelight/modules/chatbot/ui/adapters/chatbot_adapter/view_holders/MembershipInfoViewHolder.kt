/*
 * Binds a membership info row's title and value text.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.ItemLayoutMembershipInfoBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem

/**
 * A membership fact: its title and value.
 */
class MembershipInfoViewHolder(private val binding: ItemLayoutMembershipInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SubSectionsItem?) {
        binding.tvTitle.text = item?.data?.title ?: ""
        // The value falls back to text and then to an empty string, so a null item or null data
        // clears both views instead of leaving a recycled row's text.
        binding.textView.text = item?.data?.value ?: item?.data?.text ?: ""
    }
}
