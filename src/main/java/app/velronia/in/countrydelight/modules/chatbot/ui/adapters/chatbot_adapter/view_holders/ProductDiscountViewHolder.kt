/*
 * Each bind switches the listener's submit action to the discounted-product action and builds a
 * ChatbotItemsAdapter over the item's subSections for the inner RecyclerView. The item itself is
 * passed as the parent.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.CellChatbotProductDiscountRelatedIssueBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter

/**
 * The discounted products of a discount issue, shown as a nested list of the item's children.
 */
class ProductDiscountViewHolder(
    private val bindingDiscountItem: CellChatbotProductDiscountRelatedIssueBinding
) : RecyclerView.ViewHolder(bindingDiscountItem.root) {
    fun bind(item: SubSectionsItem?, listener: ChatbotEventListeners) {
        item?.let {
            listener.changeSubmitAction(ChatbotItemsAdapter.SubmitActionTypes.ACTION_DISCOUNTED_PRODUCT_SUBMIT.name)
            // A new adapter is created on each bind of a non-null item, so a recycled row never
            // shows the children of an earlier item.
            val adapter = ChatbotItemsAdapter(
                it.subSections, bindingDiscountItem.rvListDiscountRelatedIssue.context, listener, it
            )
            // The adapter is stored on the item so code holding the item can reach the adapter
            // that shows its children.
            it.subAdapter = adapter
            bindingDiscountItem.rvListDiscountRelatedIssue.adapter = adapter
        }
    }
}
