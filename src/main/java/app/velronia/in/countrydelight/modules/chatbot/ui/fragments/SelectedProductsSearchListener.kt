package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import app.velronia.`in`.countrydelight.modules.chatbot.listeners.OnProductsSearchClickListener

class SelectedProductsSearchListener(
    private val fragment: ChatBotSupportFragment
) : OnProductsSearchClickListener {

    /**
     * Adding only requests a scroll; neither list is changed here.
     */
    override fun onAddSelectedProduct(productName: String) {
        fragment.viewModel.flagScrollToBottom.value = true
    }

    /**
     * Moves the name from the selected list back to the searchable list, then refreshes the
     * adapters and scrolls.
     */
    override fun onRemoveSelectedProduct(productName: String) {
        fragment.viewModel.productsSearchList.add(productName)
        fragment.viewModel.selectedProductsSearchList.remove(productName)
        fragment.viewModel.refreshSearchAdapters.value = true
        fragment.viewModel.flagScrollToBottom.value = true
    }
}
