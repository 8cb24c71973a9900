/*
 * Top-level reply with an error flag and a data payload that defaults to an empty Data.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.model

import com.google.gson.annotations.SerializedName

data class MiniAppDataResponse(
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("data")
    var data: Data? = Data()
)
