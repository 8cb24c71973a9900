/*
 * Holds an API reply's error flag, message, action code and its parameter; Gson maps each
 * annotated key, and keys missing from the JSON leave their fields null.
 */
package app.velronia.`in`.countrydelight.model

import com.google.gson.annotations.SerializedName

data class GenericAPIResponseModel(

    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("action")
    var action: Int? = null,
    @SerializedName("action_parameter")
    var actionParameter: String? = null
)
