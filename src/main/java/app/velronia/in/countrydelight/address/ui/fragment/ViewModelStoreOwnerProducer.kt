/*
 * Calls the wrapped producer on every invocation and returns its result without caching it.
 */
package app.velronia.`in`.countrydelight.address.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
