/*
 * Supplies the ViewModelProvider.Factory for view model creation as a no-argument function,
 * resolving the owner lazily and only when invoked.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.bottom_fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class DefaultFactorySupplier(
        private val thisViewModels: Fragment,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
    ) : Function0<ViewModelProvider.Factory> {

        // Owner's default factory if it has one, otherwise the fragment's.
        override fun invoke(): ViewModelProvider.Factory {
            // The safe cast yields null for an owner that lacks
            // HasDefaultViewModelProviderFactory, so such an owner falls back to the fragment's
            // factory instead of throwing.
            return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: thisViewModels.defaultViewModelProviderFactory
        }

    }
