/*
 * Binds a membership container: the item gets a fresh nested ChatbotItemsAdapter over its own
 * sub-sections, with itself as parent, and is then set as the binding model.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.velronia.`in`.countrydelight.databinding.MembershipContainerBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter

class MembershipContainerViewHolder(
    private val membershipContainerItem: MembershipContainerBinding
) : RecyclerView.ViewHolder(membershipContainerItem.root) {

    fun bind(item: SubSectionsItem?, listener: ChatbotEventListeners) {
        item?.let {
            (membershipContainerItem.rvSectionItems.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false

            // apply attaches the adapter before the model is assigned, and every bind replaces any
            // adapter stored on the item earlier.
            membershipContainerItem.model = it.apply {
                subAdapter = ChatbotItemsAdapter(item.subSections, membershipContainerItem.rvSectionItems.context, listener, item)
            }
        }
    }
}
