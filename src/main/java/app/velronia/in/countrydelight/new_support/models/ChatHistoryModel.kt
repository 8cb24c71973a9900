/*
 * Serializable chat entry pairing an integer type code with text, both defaulted.
 */
package app.velronia.`in`.countrydelight.new_support.models

import java.io.Serializable

data class ChatHistoryModel (

    val type: Int = 0,
    val text: String =""

    ) : Serializable
