/*
 * Waits 200 ms, then sends a back press to the host activity, or does nothing if the fragment has
 * detached by then.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.fragments

import app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments.ChatBotFragment
import kotlinx.coroutines.delay

suspend fun ChatBotFragment.backAfterDelay() {
    delay(200)
    activity?.onBackPressed()
}
