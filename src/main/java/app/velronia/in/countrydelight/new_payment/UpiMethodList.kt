/*
 * Wraps a list of UpiMethodModel entries under availableApps.
 */
package app.velronia.`in`.countrydelight.new_payment

data class UpiMethodList(
    val availableApps: List<UpiMethodModel>
)
