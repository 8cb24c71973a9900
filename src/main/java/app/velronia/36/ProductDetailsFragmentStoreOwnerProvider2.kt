package app.velronia.`36`

import androidx.lifecycle.ViewModelStoreOwner

class ProductDetailsFragmentStoreOwnerProvider2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls ownerProducer on every invoke. No result is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
