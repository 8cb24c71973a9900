/*
 * Pairs a position index with a dates string, defaulting to zero and empty.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

data class RecentOrderModel(val index:Int = 0,val dates:String = ""):Serializable {
}
