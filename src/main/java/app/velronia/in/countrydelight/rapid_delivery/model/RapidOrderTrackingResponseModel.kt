/*
 * Wraps rapid order details with an error flag and an optional message.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

data class RapidOrderTrackingResponseModel(
    val error: Boolean,
    val data: RapidOrderDetailModel,
    val message: String?
)
