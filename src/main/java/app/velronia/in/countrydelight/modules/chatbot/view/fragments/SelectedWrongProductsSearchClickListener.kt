/*
 * Mirrors the plain product listener for WrongProduct items, updating the activity-scoped
 * ChatbotViewModel. An add only requests scrolling to the bottom. A remove returns the item from
 * the selected wrong-products list to the search list, then posts a refresh of the wrong-product
 * adapters and a scroll flag.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.fragments

import androidx.lifecycle.ViewModelProvider
import app.velronia.`in`.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel
import app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments.ChatBotSupportFragment
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.OnWrongProductsSearchClickListener
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.WrongProduct

class SelectedWrongProductsSearchClickListener(private val fragment: ChatBotSupportFragment) :
    OnWrongProductsSearchClickListener {

    override fun onAddSelectedProduct(productName: WrongProduct) {
        // The lists are not changed here; only the scroll request goes out.
        fragment.viewModel.flagScrollToBottom.postValue(true)

    }

    override fun onRemoveSelectedProduct(productName: WrongProduct) {
        fragment.viewModel.wrongProductsSearchList.add(productName)
        // Removal matches by WrongProduct equality, so an object that equals no selected entry
        // leaves that list unchanged while still being added to the search list.
        fragment.viewModel.selectedWrongProductsSearchList.remove(productName)
        // This refresh flag targets the wrong-product adapters, separate from the one the plain
        // product listener posts.
        fragment.viewModel.refreshWrongProductSearchAdapters.postValue(true)
        fragment.viewModel.flagScrollToBottom.postValue(true)
    }
}

// The fragment keeps its view model private; this reaches the same activity-scoped instance.
private val ChatBotSupportFragment.viewModel: ChatbotViewModel
    get() = ViewModelProvider(requireActivity())[ChatbotViewModel::class.java]
