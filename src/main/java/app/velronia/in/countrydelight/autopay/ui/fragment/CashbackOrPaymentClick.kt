/*
 * Click handler that shows the cashback dialog when the fragment's type is "1" and otherwise
 * starts autopay payment.
 */
package app.velronia.`in`.countrydelight.autopay.ui.fragment

internal class CashbackOrPaymentClick(
    private val autopay: FragmentAutopay,
) : () -> Unit {
    override fun invoke(
    ) {
        if (autopay.type == "1") {
            autopay.showCashbackDialog()
        } else {
            autopay.takeToAutoPayPayment()
        }
    }
}
