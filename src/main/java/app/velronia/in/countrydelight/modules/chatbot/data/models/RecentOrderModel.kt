/*
 * Serializable pair of a position index and a dates string.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import java.io.Serializable

data class RecentOrderModel(
    val index: Int = 0,
    val dates: String = ""
) : Serializable
