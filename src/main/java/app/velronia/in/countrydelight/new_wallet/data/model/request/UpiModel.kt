/*
 * Bundles a UPI address, client auth token and SDK flag, which defaults to false.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.request

data class UpiModel(
    val upiAddress:String? = null,
    val upiSdkPresent:Boolean? = false,
    val clientAuthToken:String? = null,
)
