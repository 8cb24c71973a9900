/*
 * Orders AutoPayDetailModel values by min_recharge_amount, largest first.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayDetailModel
import java.util.Comparator

class WalletFragmentGetAutoPayDetailsComparator<T> : Comparator<T> {

    /**
     * Swapping the arguments makes the order descending, so amounts 100 and 500 sort as 500, 100.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((b as AutoPayDetailModel).min_recharge_amount, (a as AutoPayDetailModel).min_recharge_amount)
}
