package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

class FragmentAutopayCtaClick3(private val fragment: FragmentAutopay) : Function0<Unit> {
    override fun invoke() {
        // A type of "1" opens the cashback dialog, and any other value opens autopay payment.
        if (fragment.type == "1") {
            fragment.showCashbackDialog()
        } else {
            fragment.takeToAutoPayPayment()
        }
    }
}
