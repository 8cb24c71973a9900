/*
 * Orders RechargeOnceTileItem values by minAmount, largest first.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem
import java.util.Comparator

class WalletFragmentApplyOfferOnProceedBtnComparator<T> : Comparator<T> {

    /**
     * Comparing b before a reverses the natural order, so minAmount 50 and 200 sort as 200, 50.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((b as RechargeOnceTileItem).minAmount, (a as RechargeOnceTileItem).minAmount)
}
