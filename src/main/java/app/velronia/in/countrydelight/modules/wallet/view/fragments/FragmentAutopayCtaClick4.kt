/*
 * On a CTA click, type "1" opens the cashback dialog; every other type value leads to the autopay
 * payment instead.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import app.velronia.`in`.countrydelight.autopay.ui.fragment.FragmentAutopay

class FragmentAutopayCtaClick4(private val fragment: FragmentAutopay) : Function0<Unit> {
    override fun invoke() {
        if (fragment.type == "1") {
            fragment.showCashbackDialog()
        } else {
            fragment.takeToAutoPayPayment()
        }
    }
}
