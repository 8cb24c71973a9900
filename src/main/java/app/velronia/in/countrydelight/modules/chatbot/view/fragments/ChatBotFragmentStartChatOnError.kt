/*
 * An error callback that ignores the throwable, even a null one, and restarts the chat through the
 * fragment's startChat.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.fragments

class ChatBotFragmentStartChatOnError(private val fragment: ChatBotFragment) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        fragment.startChat()
    }
}
