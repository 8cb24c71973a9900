/*
 * Orders AutoPayRechageOnceModel values by priority, in ascending order.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayRechageOnceModel
import java.util.Comparator

class WalletFragmentSetAutoPayRechargeOnceAdapterComparator<T> : Comparator<T> {

    /**
     * Each argument is cast to AutoPayRechageOnceModel, and priorities 3 and 1 sort as 1, 3.
     */
    override fun compare(a: T, b: T) =
        compareValues((a as AutoPayRechageOnceModel).priority, (b as AutoPayRechageOnceModel).priority)
}
