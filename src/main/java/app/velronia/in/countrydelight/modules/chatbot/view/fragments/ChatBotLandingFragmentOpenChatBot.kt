/*
 * After a 200 ms pause, creates a fresh chat fragment and has the landing activity put it in place
 * of the current fragment.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.fragments

import app.velronia.`in`.countrydelight.modules.chatbot.ui.activities.ChatbotLandingActivity
import app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments.ChatBotFragment
import app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments.ChatBotLandingFragment

import kotlinx.coroutines.delay

suspend fun ChatBotLandingFragment.openChatBotAfterDelay() {
    delay(200)
    // The cast on the next line throws if the host is not a ChatbotLandingActivity or if the
    // fragment has detached.
    val myFragment = ChatBotFragment()
    (activity as ChatbotLandingActivity).replaceMyFragment(myFragment)
}
