/*
 * Reacts to chosen WrongProduct entries in the chatbot's wrong-product search, working on the
 * activity-scoped ChatbotViewModel. Adding one only asks the chat to scroll to the bottom.
 * Removing one puts it back into the search list, drops it from the selected list, then raises the
 * refresh and scroll flags.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import androidx.lifecycle.ViewModelProvider
import app.velronia.`in`.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.WrongProduct
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.OnWrongProductsSearchClickListener

class SelectedWrongProductsSearchListener(
    private val fragment: ChatBotSupportFragment
) : OnWrongProductsSearchClickListener {

    override fun onAddSelectedProduct(productName: WrongProduct) {
        fragment.viewModel.flagScrollToBottom.value = true
    }

    override fun onRemoveSelectedProduct(productName: WrongProduct) {
        fragment.viewModel.wrongProductsSearchList.add(productName)
        // remove matches by equals, so WrongProduct's equality decides which entry leaves the
        // selected list.
        fragment.viewModel.selectedWrongProductsSearchList.remove(productName)
        fragment.viewModel.refreshWrongProductSearchAdapters.value = true
        fragment.viewModel.flagScrollToBottom.value = true
    }
}

// The fragment keeps its view model private; this reaches the same activity-scoped instance.
private val ChatBotSupportFragment.viewModel: ChatbotViewModel
    get() = ViewModelProvider(requireActivity())[ChatbotViewModel::class.java]
