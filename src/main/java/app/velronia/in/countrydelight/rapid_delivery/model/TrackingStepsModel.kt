/*
 * Describes one order-tracking step, with its header texts, status code and call-to-action fields,
 * as a Serializable value.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class TrackingStepsModel(
    val icon_url: String,
    val header: String,
    val status_enum: Int,
    val sub_header: String,
    val order_id: Long,
    val cta_action: Int,
    val cta_parameter: String,
    val cta_text: String,
    val cta_icon: String,
    val current_status: String

) : Serializable
