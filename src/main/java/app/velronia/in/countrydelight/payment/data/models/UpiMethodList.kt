/*
 * Holds the available UPI apps and an error flag, serializable as one object.
 */
package app.velronia.`in`.countrydelight.payment.data.models

import java.io.Serializable

data class UpiMethodList(
    var isError: Boolean? = false,
    var availableApps: List<UpiMethodModel>
): Serializable
