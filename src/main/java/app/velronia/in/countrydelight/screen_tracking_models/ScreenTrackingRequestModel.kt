/*
 * Gson-mapped request body pairing a customer id with a list of Actions that starts empty, not
 * null.
 */
package app.velronia.`in`.countrydelight.screen_tracking_models

import com.google.gson.annotations.SerializedName

data class ScreenTrackingRequestModel(
    @SerializedName("customer_id")
    var customerId:String?=null,
    @SerializedName("actions")
    var actions:ArrayList<Actions> = ArrayList()
)
