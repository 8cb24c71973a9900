/*
 * Carries a call-to-action label and a flag for showing it, both mapped from snake_case JSON keys.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ViewDetails(
    @SerializedName("cta_text") val ctaText: String,
    @SerializedName("show_cta") val showCta: Boolean
) : Serializable
