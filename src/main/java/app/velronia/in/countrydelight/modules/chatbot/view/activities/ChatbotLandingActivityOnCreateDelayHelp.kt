/*
 * After a 200 millisecond suspend, posts a chat request built from the activity's help data to its
 * view model, then shows a new ChatBotFragment.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.activities

import app.velronia.`in`.countrydelight.modules.chatbot.models.DateChatRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.view.fragments.ChatBotFragment

private class ChatbotLandingActivityOnCreateDelayHelp(
    private val activity: ChatbotLandingActivity
) {
    suspend fun invokeSuspend() {
        kotlinx.coroutines.delay(200L)
        // helpData is asserted non-null here; a null value throws before anything is posted or any
        // fragment replaced.
        activity.viewModel.dateChatRequestModel.postValue(
            DateChatRequestModel(
                actionId = activity.helpData!!.index,
                actionName = activity.helpData!!.title.toString(),
                // the tenth field is passed explicitly as null instead of its default
                selectedOption = null
            )
        )
        activity.replaceMyFragment(ChatBotFragment())
    }
}
