/*
 * Wraps a mini-app response as an error flag and a data payload defaulting to a new Data.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.data.model

import com.google.gson.annotations.SerializedName

data class MiniAppDataResponse(
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("data")
    var data: Data?=Data()
)
