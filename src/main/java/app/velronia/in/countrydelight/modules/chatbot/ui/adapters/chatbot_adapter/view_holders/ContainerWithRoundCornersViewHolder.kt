/*
 * Binds one chatbot section cell. bind builds a nested ChatbotItemsAdapter over the given
 * sub-items and stores it on the section item. It then sets that item as the binding's model.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.velronia.`in`.countrydelight.databinding.CellChatbotSectionLayoutBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter

class ContainerWithRoundCornersViewHolder(private val bindingQualitySectionItem: CellChatbotSectionLayoutBinding) :
    RecyclerView.ViewHolder(bindingQualitySectionItem.root) {
    /**
     * Change animations on the inner list are turned off first; the cast throws if that list's
     * animator is not a SimpleItemAnimator.
     */
    fun bind(
        modelData: ArrayList<SubSectionsItem>?,
        item: SubSectionsItem?,
        listener: ChatbotEventListeners
    ) {
        (bindingQualitySectionItem.rvSectionItems.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // A fresh adapter is built on every bind, so a recycled holder gets the current section's
        // adapter.
        val adapterBenefits = ChatbotItemsAdapter(
            modelData,
            bindingQualitySectionItem.rvSectionItems.context,
            listener,
            item
        )

        // When item is null the safe call skips this, and the model below is set to null.
        item?.subAdapter = adapterBenefits
        bindingQualitySectionItem.model = item
    }
}
