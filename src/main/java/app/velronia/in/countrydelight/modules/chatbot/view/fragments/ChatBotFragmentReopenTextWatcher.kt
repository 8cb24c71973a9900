/*
 * Enables the reopen-ticket popup's submit button only while its text field holds text other than
 * whitespace.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.fragments

import android.text.Editable
import android.text.TextWatcher

import app.velronia.`in`.countrydelight.databinding.PopupReopenTicketDetailsBinding

class ChatBotFragmentReopenTextWatcher(private val popupBinding: PopupReopenTicketDetailsBinding) :
    TextWatcher {
    /**
     * Only the finished text matters, so both per-change callbacks are left empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // Trimming makes whitespace-only input count as empty. For example, "   " disables submit
        // and " ok " enables it.
        val etText = editable.toString().trim()
        popupBinding.btnSubmit.isEnabled = etText.isNotEmpty()
    }
}
