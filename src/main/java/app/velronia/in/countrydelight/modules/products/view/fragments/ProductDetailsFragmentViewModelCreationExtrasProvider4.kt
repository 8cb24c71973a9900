/*
 * Computes creation extras for a ViewModel whose store owner is resolved lazily.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProductDetailsFragmentViewModelCreationExtrasProvider4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The order is: a non-null result from extrasProducer first; otherwise the owner's default
     * extras when it implements HasDefaultViewModelProviderFactory; otherwise
     * CreationExtras.Empty. Reading ownerDelegate.value here forces the lazy owner to resolve.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
}
