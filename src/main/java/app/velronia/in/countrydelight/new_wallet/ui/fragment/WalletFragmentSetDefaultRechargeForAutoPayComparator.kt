/*
 * Orders AutoPayDetailModel values by ascending priority.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayDetailModel
import java.util.Comparator

class WalletFragmentSetDefaultRechargeForAutoPayComparator<T> : Comparator<T> {

    /**
     * The casts throw ClassCastException for any other element type, and priorities 2 and 1 sort
     * as 1, 2.
     */
    override fun compare(a: T, b: T) =
        compareValues((a as AutoPayDetailModel).priority, (b as AutoPayDetailModel).priority)
}
