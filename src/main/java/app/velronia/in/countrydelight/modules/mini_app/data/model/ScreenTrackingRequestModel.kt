/*
 * Request body pairing a customer id with one Event under actions; actions has no default, so
 * every instance needs an Event.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.data.model

import app.velronia.`in`.countrydelight.event.models.Event
import com.google.gson.annotations.SerializedName

data class ScreenTrackingRequestModel(
    @SerializedName("customer_id")
        var customerId :String?=null,
    @SerializedName("actions")
        var actions : Event
)
