/*
 * Pairs an error flag with the rapid bill data in one Serializable object.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class RapidBillResponseModel(
    val error: Boolean,
    val data: RapidBillDataModel
): Serializable
