/*
 * Carries an order result whose number and id are non-null.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

data class PlaceOrderResponseModel(
    val error: Boolean?,
    val message: String?,
    val order_number: String,
    val id: String,
    val amount: Double?,
    val list: List<OutOfStockModel>?,
    var low_wallet_balance: LowWalletBalance? = LowWalletBalance()
)
