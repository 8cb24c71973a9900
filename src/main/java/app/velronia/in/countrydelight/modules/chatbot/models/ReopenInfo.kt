/*
 * Describes the reopen prompt for a complaint, with the show flag held as a string rather than a
 * boolean.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

data class ReopenInfo(
    val reopen_title: String,
    val show_reopen_button: String,
    val reopen_button_text: String,
    val reopen_button_cta: String,
    val complaint_id: String
)
