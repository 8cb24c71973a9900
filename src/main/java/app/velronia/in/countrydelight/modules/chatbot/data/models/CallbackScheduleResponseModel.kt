/*
 * Wraps the callback_schedule_details list; both the list and its items may be null.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CallbackScheduleResponseModel(
    @SerializedName("callback_schedule_details") val callbackScheduleDetails: List<CallbackScheduleDetailsItem?>?
) : Serializable
