/*
 * Java-serializable model of four nullable strings read from JSON.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only sub_title needs mapping; other keys match property names.
 */
data class MembershipCarryForward(
        val header: String?,
        val title: String?,
        val value: String?,
        @SerializedName("sub_title") val subTitle: String?)
    : Serializable
