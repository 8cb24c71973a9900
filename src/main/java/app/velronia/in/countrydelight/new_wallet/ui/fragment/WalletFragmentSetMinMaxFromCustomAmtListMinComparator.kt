/*
 * Orders AutoPayDetailModel values by min_recharge_amount, from largest to smallest.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayDetailModel
import java.util.Comparator

class WalletFragmentSetMinMaxFromCustomAmtListMinComparator<T> : Comparator<T> {

    /**
     * b is compared against a to reverse the order, so minima 10 and 40 sort as 40, 10.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((b as AutoPayDetailModel).min_recharge_amount, (a as AutoPayDetailModel).min_recharge_amount)
}
