/*
 * Gson-mapped response body holding only a token, and Java-Serializable.
 */
package app.velronia.`in`.countrydelight.screen_tracking_models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginAnalyticsResponse(
    @SerializedName("token")
    var token:String?=null
):Serializable
