/*
 * Type "1" opens the cashback dialog; any other type, null included, goes to payment.
 */
package app.velronia.`in`.countrydelight.autopay.ui.fragment

fun showListItemClick(autopay: FragmentAutopay) {
    if (autopay.type == "1") {
        autopay.showCashbackDialog()
    } else {
        autopay.takeToAutoPayPayment()
    }
}
