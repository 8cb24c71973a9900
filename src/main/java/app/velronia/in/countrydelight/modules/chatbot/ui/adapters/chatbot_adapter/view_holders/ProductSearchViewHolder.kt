/*
 * Sets the product-search submit action and offers the item's suggestions in an
 * AutoCompleteTextView. On a pick it stores the text in the item's data and enables submit with
 * it.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.ChatbotProductSearchBinding
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners

/**
 * A product search box: the item's suggestions are offered as the user types, and a chosen
 * product is kept as the item's input and enables submit.
 */
class ProductSearchViewHolder(private val bindingProductSearch: ChatbotProductSearchBinding) :
    RecyclerView.ViewHolder(bindingProductSearch.root) {
    fun bind(item: SubSectionsItem?, listener: ChatbotEventListeners) {
        item?.let {
            listener.changeSubmitAction(ChatbotItemsAdapter.SubmitActionTypes.ACTION_SEARCH_PRODUCT_SUBMIT.name)
            // Null entries are dropped and a null list becomes empty.
            val suggestions = it.data?.suggestions?.filterNotNull() ?: emptyList()
            val searchView = bindingProductSearch.autoCompleteProductSearch
            searchView.setAdapter(
                ArrayAdapter(searchView.context, android.R.layout.simple_list_item_1, suggestions)
            )
            // The position counts within the filtered dropdown, so the text is read from parent,
            // not from suggestions[position]. Here, it is still the bound item, since this lambda
            // names its parameters.
            searchView.setOnItemClickListener { parent, _, position, _ ->
                val selected = parent.getItemAtPosition(position).toString()
                it.data?.inputText = selected
                // Sends the choice as a one-element list with the item's componentType, or empty
                // when that is absent.
                listener.enableSubmit(
                    true, arrayListOf(selected), it.viewComponent?.componentType ?: ""
                )
            }
        }
    }
}
