/*
 * Holds nullable next-delivery and custom-card data with a required type tag, a mutable distance
 * and a call flag, usable as an AbstractModel and Java-serializable.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractModel
import java.io.Serializable

data class NextDelModel(
    val next_delivery: NextDeliveryModel?,
    val custom_card: NoDataModel?,
    val type: String,
    val tracking_type: String = "",
    var transDistance: Float = 0f,
    var isApiCalled: Boolean? = false


    ): AbstractModel(), Serializable {

}
