/*
 * Waits 200 ms, then passes the applied offer's benefit to setCashbackData as a whole-number
 * string, or null if there is none.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

import kotlinx.coroutines.delay

suspend fun WalletPaymentFragment.applyCashbackAfterDelay() {
        delay(200L)
        val cashbackAmount = walletPaymentViewModel.rechargeOnceAppliedOffer?.benefitAmount?.toInt()?.toString()
        setCashbackData(cashbackAmount)
    }
