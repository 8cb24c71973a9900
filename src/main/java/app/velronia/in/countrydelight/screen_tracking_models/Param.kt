/*
 * Gson-mapped wrapper holding a single value under the key time.
 */
package app.velronia.`in`.countrydelight.screen_tracking_models

import com.google.gson.annotations.SerializedName

data class Param(
    @SerializedName("time")
    var time:Long?=null
)
