/*
 * Reopen outcome whose error flag and message are both nullable, so callers must check for null.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

data class ReopenTicketResponse(
    val error: Boolean?,
    val message: String?
)
