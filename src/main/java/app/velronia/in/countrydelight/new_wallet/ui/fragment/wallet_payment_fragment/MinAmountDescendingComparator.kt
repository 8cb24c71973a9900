/*
 * Orders recharge tiles by minAmount, largest first: 500 sorts before 100 because the arguments
 * are swapped into compareValues.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem

object MinAmountDescendingComparator : Comparator<RechargeOnceTileItem> {
    override fun compare(o1: RechargeOnceTileItem, o2: RechargeOnceTileItem): Int {
        return compareValues(o2.minAmount, o1.minAmount)
    }
}
