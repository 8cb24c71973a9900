package app.velronia.`in`.countrydelight.new_wallet.interfaces

/**
 * Told how the one-tap AutoPay sheet ended: isSuccess when the payment it started went through,
 * isPopUpDismiss when the sheet was closed without paying.
 */
interface PaymentStatusListener {
    fun isPaymentSuccess(isSuccess: Boolean, isPopUpDismiss: Boolean)
}
