/*
 * Pairs an integer type code with nullable data of any type.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

data class IssueModel(
        val type: Int,
        val data: Any?
)
