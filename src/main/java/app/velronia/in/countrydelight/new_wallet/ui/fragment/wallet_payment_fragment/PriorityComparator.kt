/*
 * Orders interstitial screen infos by ascending priority, so priority 1 comes before priority 3
 * when sorted; equal priorities return zero.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeOnceInterstitialScreenInfo

object PriorityComparator : Comparator<RechargeOnceInterstitialScreenInfo> {
    override fun compare(o1: RechargeOnceInterstitialScreenInfo, o2: RechargeOnceInterstitialScreenInfo): Int = compareValues(o1.priority, o2.priority)
}
