/*
 * Picks the ViewModel factory for a lazily resolved store owner, falling back to the fragment's
 * own default factory.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ProductDetailsFragmentViewModelFactoryProvider5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
            val owner = ownerDelegate.value
            // An owner that lacks HasDefaultViewModelProviderFactory, such as a bare
            // ViewModelStoreOwner, gives null here, and the fragment's default factory is used
            // instead. An owner that has it, such as an activity or parent fragment, supplies its
            // own factory.
            val factoryPromise = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                null
            }

            return factoryPromise ?: fragment.defaultViewModelProviderFactory
        }
}
