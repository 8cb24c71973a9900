package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import app.velronia.`in`.countrydelight.payment.data.models.PaymentTypeModel
import app.velronia.`in`.countrydelight.payment.data.models.SavedCardData

/**
 * The payment methods a screen can offer, from the combined recent-methods and supported-methods
 * calls: isError when both failed, or one error flag for the part that failed. The merchant's
 * options give the UPI apps' section and the net-banking one (the banks).
 */
data class SupportedPaymentMethods(
    val isError: Boolean? = null,
    val recentPaymentMethods: SavedCardData? = null,
    val cdSupportedUpiMethods: PaymentTypeModel? = null,
    val isCdSupportedUpiMethodsError: Boolean? = null,
    val isRecentMethodError: Boolean? = null,
    val netBankingMethods: PaymentTypeModel? = null
)
