/*
 * Pairs an integer type code with a payload of any kind, which readers must cast.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

data class IssueModel(
    val type: Int,
    val data: Any
)
