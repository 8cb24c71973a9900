/*
 * Waits 200 milliseconds in a coroutine, then hands a new ChatBotFragment to the activity's
 * replaceMyFragment.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.activities

import app.velronia.`in`.countrydelight.modules.chatbot.ui.activities.ChatbotLandingActivity
import app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments.ChatBotFragment

private class ChatbotLandingActivityOnCreateDelayFragment(
    private val activity: ChatbotLandingActivity
) {
    suspend fun invokeSuspend() {
        // Suspends rather than blocks, so invokeSuspend must run inside a coroutine.
        kotlinx.coroutines.delay(200L)
        activity.replaceMyFragment(ChatBotFragment())
    }
}
