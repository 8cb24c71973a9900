/*
 * Wraps the orders to review; the list itself may be null.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class RapidReviewDataModel(
    val orders: List<RapidReviewModel>?
) : Serializable {

}
