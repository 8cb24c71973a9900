/*
 * Describes one UPI app by display name and package, with optional mandate support.
 */
package app.velronia.`in`.countrydelight.modules.payment.models

import java.io.Serializable

data class UpiMethodModel(
    val appName: String,
    val packageName: String,
    val supportsMandate: Boolean?
): Serializable {

}
