/*
 * Holds an app name string together with a package name string.
 */
package app.velronia.`in`.countrydelight.new_payment

data class UpiMethodModel(
    val appName: String,
    val packageName: String
)
