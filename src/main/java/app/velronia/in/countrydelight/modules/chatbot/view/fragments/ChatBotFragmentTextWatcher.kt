/*
 * Checks the feedback field after each edit. Trimmed text of 5 to 200 characters enables submit
 * and stores that text in the view model. Any other length disables submit and clears the stored
 * value.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.fragments

import android.text.Editable
import android.text.TextWatcher

class ChatBotFragmentTextWatcher(private val fragment: ChatBotFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val etText = editable.toString().trim()
        // The bounds are inclusive. For example, "abcd" (4) fails and "abcde" (5) passes, and
        // surrounding spaces are not counted.
        if (etText.length in 5..200) {
            fragment.manageSubmitButtonState(true)
            // The stored text is read again from the binding's edit text, not from the editable.
            fragment.viewModel.feedbackMessageValue.set(
                fragment.binding.clChatbotFeedback.editText.text.toString().trim(),
            )
        } else {
            fragment.manageSubmitButtonState(false)
            fragment.viewModel.feedbackMessageValue.set("")
        }
    }
}
