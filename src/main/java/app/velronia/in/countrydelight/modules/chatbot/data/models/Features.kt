/*
 * Wraps one Gson-mapped feature flag, add_mo_engage, defaulting to false.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Features(
    @SerializedName("add_mo_engage")
    var addMoEngage: Boolean? = false,
):Serializable
