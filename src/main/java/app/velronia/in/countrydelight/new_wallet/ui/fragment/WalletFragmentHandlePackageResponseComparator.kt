/*
 * Sorts RechargeOnceTileItem values so the highest minAmount comes first.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem
import java.util.Comparator

class WalletFragmentHandlePackageResponseComparator<T> : Comparator<T> {

    /**
     * Each argument must be a RechargeOnceTileItem, or the cast throws ClassCastException.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((b as RechargeOnceTileItem).minAmount, (a as RechargeOnceTileItem).minAmount)
}
