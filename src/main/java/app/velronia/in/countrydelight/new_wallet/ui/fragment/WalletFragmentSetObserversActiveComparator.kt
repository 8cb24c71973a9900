/*
 * Orders RechargeOnceTileItem values by their active field, in descending order.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem
import java.util.Comparator

class WalletFragmentSetObserversActiveComparator<T> : Comparator<T> {

    /**
     * Reversing the arguments puts the larger active value first, and a null value, which
     * compareValues treats as smallest, last.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((b as RechargeOnceTileItem).active, (a as RechargeOnceTileItem).active)
}
