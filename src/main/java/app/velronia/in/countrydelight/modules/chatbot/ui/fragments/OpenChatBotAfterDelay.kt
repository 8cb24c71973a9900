/*
 * Waits 200 ms, then swaps in the chat screen; if the coroutine is cancelled during the wait, the
 * swap does not happen.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import app.velronia.`in`.countrydelight.modules.chatbot.ui.activities.ChatbotLandingActivity

import kotlinx.coroutines.delay

internal suspend fun ChatBotLandingFragment.openChatBotAfterDelay() {
    delay(200)
    (activity as ChatbotLandingActivity).replaceMyFragment(ChatBotFragment())
}
