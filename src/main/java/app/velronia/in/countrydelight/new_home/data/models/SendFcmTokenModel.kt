package app.velronia.`in`.countrydelight.new_home.data.models

import com.google.gson.annotations.SerializedName

/**
 * The answer to sending the push token; an error keeps the token marked as not sent.
 */
data class SendFcmTokenModel(
    @SerializedName("error") val isError: Boolean = false
)
