/*
 * Delivery partner contact: title, mobile number and a button label from cta_text.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CallDeliverPartner(

    val title: String?,

    val mobile: String?,
    @SerializedName("cta_text")
    val ctaText: String?
) : Serializable
