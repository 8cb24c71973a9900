/*
 * Describes one UPI app by display name and package, with nullable mandate support.
 */
package app.velronia.`in`.countrydelight.payment.data.models

import java.io.Serializable

data class UpiMethodModel(
    val appName: String,
    val packageName: String,
    val supportsMandate: Boolean?,
): Serializable
