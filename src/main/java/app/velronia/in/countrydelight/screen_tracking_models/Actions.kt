/*
 * Gson-mapped entry for one tracked action, with its screen, a nested Param holding a time, and a
 * timestamp.
 */
package app.velronia.`in`.countrydelight.screen_tracking_models

import com.google.gson.annotations.SerializedName

data class Actions(
    @SerializedName("action_name")
    var action:String?=null,
    @SerializedName("screen")
    var screen:String?=null,
    @SerializedName("param")
    var param:Param?=Param(),
    @SerializedName("timestamp")
    var timestamp:Long?=null
)
