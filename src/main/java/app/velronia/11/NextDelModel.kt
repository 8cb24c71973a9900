package app.velronia.`11`

import app.velronia.`78`.AbstractModel
import java.io.Serializable

/**
 * Serializing an instance also serializes next_delivery and custom_card, so their types must be
 * Serializable.
 */
data class NextDelModel(
    val next_delivery: NextDeliveryModel?,
    val custom_card: NoDataModel?,
    val type: String,
    val tracking_type: String = "",
    var transDistance: Float = 0f,
    var isApiCalled: Boolean? = false


    ): AbstractModel(), Serializable {

}
