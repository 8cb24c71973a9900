/*
 * Calls the given owner producer on each invocation, so the ViewModelStoreOwner is looked up only
 * when it is needed.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ProductDetailsFragmentStoreOwnerProvider2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
