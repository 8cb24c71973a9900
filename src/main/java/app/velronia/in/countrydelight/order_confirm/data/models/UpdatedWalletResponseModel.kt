/*
 * Carries a wallet update result: a status, the new balance and a duration.
 */
package app.velronia.`in`.countrydelight.order_confirm.data.models

/**
 * Every field defaults to null, so any value not supplied stays null.
 */
data class UpdatedWalletResponseModel(
    val status: String? = null,
    val updated_Wallet_Balance: Double? = null,
    val duration: Int? = null
)
