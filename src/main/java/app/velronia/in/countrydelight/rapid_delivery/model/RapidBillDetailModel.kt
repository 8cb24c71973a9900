/*
 * Pairs one order with its date text as an entry in a bill's order list.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class RapidBillDetailModel(
    val date: String,
    val order: RapidOrderModel
) : Serializable
