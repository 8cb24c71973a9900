/*
 * Reacts to chosen product names in the chatbot's product search, working on the activity-scoped
 * ChatbotViewModel. Adding a name only asks the chat to scroll to the bottom. Removing one puts it
 * back into the search list, drops it from the selected list, then raises the refresh and scroll
 * flags.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import androidx.lifecycle.ViewModelProvider
import app.velronia.`in`.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.OnProductsSearchClickListener

class SelectedProductsSearchListener(
    private val fragment: ChatBotSupportFragment
) : OnProductsSearchClickListener {

    override fun onAddSelectedProduct(productName: String) {
        fragment.viewModel.flagScrollToBottom.value = true
    }

    override fun onRemoveSelectedProduct(productName: String) {
        fragment.viewModel.productsSearchList.add(productName)
        fragment.viewModel.selectedProductsSearchList.remove(productName)
        // Both flags are raised after the lists change, so anything reacting to them sees the
        // updated lists.
        fragment.viewModel.refreshSearchAdapters.value = true
        fragment.viewModel.flagScrollToBottom.value = true
    }
}

// The fragment keeps its view model private; this reaches the same activity-scoped instance.
private val ChatBotSupportFragment.viewModel: ChatbotViewModel
    get() = ViewModelProvider(requireActivity())[ChatbotViewModel::class.java]
