/*
 * Orders AutoPayDetailModel values by max_recharge_amount, largest first.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayDetailModel
import java.util.Comparator

class WalletFragmentSetMinMaxFromCustomAmtListMaxComparator<T> : Comparator<T> {

    /**
     * The reversed arguments make it descending, so maxima 1000 and 3000 sort as 3000, 1000.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((b as AutoPayDetailModel).max_recharge_amount, (a as AutoPayDetailModel).max_recharge_amount)
}
