/*
 * Carries a customer id, an event name and an id, all as strings.
 */
package app.velronia.`in`.countrydelight.new_home.data.models

import java.io.Serializable

data class CaptureViewTrackingRequest(
    val customer_id: String,
    val event_name: String,
    val id: String
):Serializable
