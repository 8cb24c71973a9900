/*
 * Orders AutoPayDetailModel values by priority, smallest first.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayDetailModel
import java.util.Comparator

class WalletFragmentLaunchPaymentThruDeepLinkComparator<T> : Comparator<T> {

    /**
     * compareValues treats null as the smallest value, so a null priority sorts ahead of priority
     * 1, which sorts ahead of 3.
     */
    override fun compare(a: T, b: T) =
        compareValues((a as AutoPayDetailModel).priority, (b as AutoPayDetailModel).priority)
}
