/*
 * Picks the view-model factory from the lazily resolved owner when it provides a default one.
 * Otherwise it falls back to the fragment's own default factory.
 */
package app.velronia.`in`.countrydelight.address.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the owner on first use, and later calls reuse it.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
        else
            thisViewModels.defaultViewModelProviderFactory
    }
}
