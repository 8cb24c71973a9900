/*
 * Holds the values a payment screen works with: entered amount, autopay id, wallet limit,
 * cancel-popup settings and an optional month count.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

/**
 * Every property has a default, so it can be built with no arguments; the var properties can be
 * reassigned later.
 */
data class PaymentScreenData(
    var enteredAmount: Double? = 0.0,
    var autoPayId: String? = "",
    var walletLimit: String? = "",
    val actionVipOnHoldMembership: String? = "",
    val cancelPopup: Boolean? = false,
    val cancelPopupText: String? = "",
    val activity: String? = "",
    var months: Int? = null
)
