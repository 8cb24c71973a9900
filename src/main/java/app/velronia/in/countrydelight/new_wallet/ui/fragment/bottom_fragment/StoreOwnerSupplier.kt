/*
 * Turns a producer of any value into a supplier of ViewModelStoreOwner.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.bottom_fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerSupplier(private val ownerProducer: () -> Any?): Function0<
        ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        // Unchecked cast: a producer returning null or a non-owner makes this call throw.
        return ownerProducer() as ViewModelStoreOwner
    }
}
