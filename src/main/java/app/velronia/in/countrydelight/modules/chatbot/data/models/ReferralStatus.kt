/*
 * A status text paired with an integer type, with Gson matching keys by field name.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import java.io.Serializable

data class ReferralStatus(
    val text:String,
    val type:Int,
):Serializable
