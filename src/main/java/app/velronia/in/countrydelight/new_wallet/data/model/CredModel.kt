/*
 * Groups the contact number, recharge amount and client auth token used for a recharge.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

data class CredModel(
    val primaryContactNumber: String?,
    val rechargeAmount: String,
    val clientAuthToken: String,
)
