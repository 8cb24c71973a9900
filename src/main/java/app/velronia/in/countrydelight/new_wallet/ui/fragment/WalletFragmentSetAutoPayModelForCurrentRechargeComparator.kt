/*
 * Sorts AutoPayDetailModel values so the highest min_recharge_amount comes first.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayDetailModel
import java.util.Comparator

class WalletFragmentSetAutoPayModelForCurrentRechargeComparator<T> : Comparator<T> {

    /**
     * Passing b first gives descending order, so a null amount, treated by compareValues as
     * smallest, sorts last.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((b as AutoPayDetailModel).min_recharge_amount, (a as AutoPayDetailModel).min_recharge_amount)
}
