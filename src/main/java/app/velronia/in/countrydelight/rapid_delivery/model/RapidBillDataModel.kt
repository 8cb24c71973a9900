/*
 * Serializable wrapper holding a bill's list of dated rapid orders.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class RapidBillDataModel(
    val order_list: List<RapidBillDetailModel>
) : Serializable
