package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import android.view.View
import android.widget.EditText
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractStringModel
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapterInterfaces

/**
 * A tapped suggestion fills the EditText that was being typed in (cursor at the end), then the
 * suggestions panel and the keyboard are hidden.
 */
class SuggestionClickListener(
    private val etEnterText: EditText,
    private val adapterListener: ChatbotAdapterListener,
    private val chatbotFragment: ChatbotNewFlowFragment
) : RecyclerAdapterInterfaces.OnItemClick {

    override fun onClick(view: View, position: Int, type: String, model: Any?) {
        val suggestion = (model as? AbstractStringModel)?.string ?: return
        etEnterText.setText(suggestion)
        etEnterText.setSelection(suggestion.length)
        adapterListener.hideSuggestions()
        Utils.hideKeyboard(chatbotFragment)
    }
}
