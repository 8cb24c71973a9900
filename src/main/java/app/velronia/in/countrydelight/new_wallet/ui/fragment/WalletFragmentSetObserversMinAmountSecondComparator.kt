/*
 * Sorts RechargeOnceTileItem values so the largest minAmount comes first.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem
import java.util.Comparator

class WalletFragmentSetObserversMinAmountSecondComparator<T> : Comparator<T> {

    /**
     * The arguments are swapped for descending order, and each argument must be a
     * RechargeOnceTileItem.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((b as RechargeOnceTileItem).minAmount, (a as RechargeOnceTileItem).minAmount)
}
