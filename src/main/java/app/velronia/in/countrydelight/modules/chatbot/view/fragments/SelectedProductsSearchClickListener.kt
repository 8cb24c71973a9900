/*
 * Handles add and remove events from the product search selection by updating the activity-scoped
 * ChatbotViewModel. Adding only asks for a scroll to the bottom. Removing moves the name from the
 * selected list back into the search list, then posts refresh and scroll flags for observers.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.fragments

import androidx.lifecycle.ViewModelProvider
import app.velronia.`in`.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel
import app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments.ChatBotSupportFragment
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.OnProductsSearchClickListener

class SelectedProductsSearchClickListener(private val fragment: ChatBotSupportFragment) :
    OnProductsSearchClickListener {

    /**
     * Both lists stay untouched here; only the scroll flag is posted.
     */
    override fun onAddSelectedProduct(productName: String) {
        fragment.viewModel.flagScrollToBottom.postValue(true)
    }

    override fun onRemoveSelectedProduct(productName: String) {
        // The name goes back into the search list first and then leaves the selected list, so the
        // posted refresh sees both changes.
        fragment.viewModel.productsSearchList.add(productName)
        fragment.viewModel.selectedProductsSearchList.remove(productName)
        fragment.viewModel.refreshSearchAdapters.postValue(true)
        fragment.viewModel.flagScrollToBottom.postValue(true)
    }
}

// The fragment keeps its view model private; this reaches the same activity-scoped instance.
private val ChatBotSupportFragment.viewModel: ChatbotViewModel
    get() = ViewModelProvider(requireActivity())[ChatbotViewModel::class.java]
