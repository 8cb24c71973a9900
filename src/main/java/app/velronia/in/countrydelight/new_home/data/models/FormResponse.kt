/*
 * Holds a reply's nullable error flag and message, read from the annotated error and message keys.
 */
package app.velronia.`in`.countrydelight.new_home.data.models

import com.google.gson.annotations.SerializedName

data class FormResponse(
    @SerializedName("error")
    var error: Boolean?,
    @SerializedName("message")
    var message: String?
)
