/*
 * Adapts a producer of any value into a supplier of ViewModelStoreOwner.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.bottom_fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerSupplier(private val ownerProducer: () -> Any?): Function0<
        ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        // The plain cast throws when the producer returns null or a value that is not an owner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
