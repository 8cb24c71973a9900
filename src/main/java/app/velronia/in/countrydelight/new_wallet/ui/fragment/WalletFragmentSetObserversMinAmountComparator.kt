/*
 * Orders RechargeOnceTileItem values by minAmount, largest first.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem
import java.util.Comparator

class WalletFragmentSetObserversMinAmountComparator<T> : Comparator<T> {

    /**
     * With b before a, minAmount 20 and 80 sort as 80, 20.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((b as RechargeOnceTileItem).minAmount, (a as RechargeOnceTileItem).minAmount)
}
