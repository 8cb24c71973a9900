/*
 * Holds one optional title/value pair, both mutable and null by default, so an empty instance can
 * be filled later.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataInfo(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("value")
    var value: String? = null
): Serializable
